/*
 * Holds typed references to the store order detail screen: a progress bar, a products list and
 * three included layouts, each wrapped in its own binding. inflate builds the tree from
 * activity_store_order_detail and passes the root to bind. bind finds each id in order and binds
 * each included root through that class's bind method. It throws with the name of the first
 * missing id. The root must be a ConstraintLayout.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityStoreOrderDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar contentProgress;

  /**
   * This field and the next one hold nested bindings rather than views. Like toolBar, each is
   * built from the root of an included layout, so its views are reached through that object.
   */
  @NonNull
  public final MessageLayoutBinding messageLayout;

  @NonNull
  public final ItemStoreOrderListBinding orderItemLayout;

  @NonNull
  public final RecyclerView ordersProductsRecyclerview;

  @NonNull
  public final ToolbarWhiteBinding toolBar;

  private ActivityStoreOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar contentProgress, @NonNull MessageLayoutBinding messageLayout,
      @NonNull ItemStoreOrderListBinding orderItemLayout,
      @NonNull RecyclerView ordersProductsRecyclerview, @NonNull ToolbarWhiteBinding toolBar) {
    this.rootView = rootView;
    this.contentProgress = contentProgress;
    this.messageLayout = messageLayout;
    this.orderItemLayout = orderItemLayout;
    this.ordersProductsRecyclerview = ordersProductsRecyclerview;
    this.toolBar = toolBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true; otherwise addView is called on
   * null.
   */
  @NonNull
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.message_layout;
      // Found as a plain View and wrapped only after the null check. If it is missing, id still
      // holds message_layout when the block is left.
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      MessageLayoutBinding binding_messageLayout = MessageLayoutBinding.bind(messageLayout);

      id = R.id.order_item_layout;
      View orderItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderItemLayout == null) {
        break missingId;
      }
      // Wrapped right after its null check. If a later lookup fails, this nested binding is
      // dropped along with the rest when the block is left.
      ItemStoreOrderListBinding binding_orderItemLayout = ItemStoreOrderListBinding.bind(orderItemLayout);

      id = R.id.orders_products_recyclerview;
      RecyclerView ordersProductsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ordersProductsRecyclerview == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolBar = ToolbarWhiteBinding.bind(toolBar);

      // The cast of rootView is the last step that can fail. A root that is not a ConstraintLayout
      // throws ClassCastException after every lookup passed.
      return new ActivityStoreOrderDetailBinding((ConstraintLayout) rootView, contentProgress,
          binding_messageLayout, binding_orderItemLayout, ordersProductsRecyclerview,
          binding_toolBar);
    }
    // Reached only by a break, so id is the first of the five ids, in lookup order, that was not
    // found. Its resource name, not the number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
