/*
 * Holds typed references to the views of the order detail layout, so callers reach them without
 * repeated lookups. Both inflate methods build the view tree from R.layout.activity_order_detail
 * and pass its root to bind. bind finds each required child by ID, wraps the three included
 * sub-layouts in their own binding classes, and either returns a fully populated instance or
 * throws when a child is absent. The instance keeps no other state, and getRoot returns the view
 * bind received.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityOrderDetailBinding {
  /**
   * The layout root; bind casts the view it was given to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ProgressBar contentProgress;

  /**
   * Holds the binding of an included layout rather than a view: MessageLayoutBinding.bind is
   * applied to the view with ID message_layout. orderItemLayout and toolBar are filled the same
   * way.
   */
  @NonNull
  public final MessageLayoutBinding messageLayout;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final ItemOrderListBinding orderItemLayout;

  @NonNull
  public final RecyclerView ordersProductsRecyclerview;

  @NonNull
  public final Button repeatButton;

  @NonNull
  public final ToolbarWhiteBinding toolBar;

  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Guideline centerGuide,
      @NonNull ProgressBar contentProgress, @NonNull MessageLayoutBinding messageLayout,
      @NonNull NestedScrollView nestedscrollview, @NonNull ItemOrderListBinding orderItemLayout,
      @NonNull RecyclerView ordersProductsRecyclerview, @NonNull Button repeatButton,
      @NonNull ToolbarWhiteBinding toolBar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerGuide = centerGuide;
    this.contentProgress = contentProgress;
    this.messageLayout = messageLayout;
    this.nestedscrollview = nestedscrollview;
    this.orderItemLayout = orderItemLayout;
    this.ordersProductsRecyclerview = ordersProductsRecyclerview;
    this.repeatButton = repeatButton;
    this.toolBar = toolBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when a parent is given. LayoutInflater then returns the
    // inflated layout root rather than the parent, and that root is the view bind must receive;
    // the parent still supplies layout parameters. Attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so after a break out of the labelled block
    // this still names the view that was not found.
    int id;
    missingId: {
      id = R.id.cancel_button;
      // The cast assumes the view with this ID is a Button; a view of another class under the same
      // ID throws ClassCastException instead of the missing-view error.
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.center_guide;
      Guideline centerGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.message_layout;
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      MessageLayoutBinding binding_messageLayout = MessageLayoutBinding.bind(messageLayout);

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.order_item_layout;
      View orderItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderItemLayout == null) {
        break missingId;
      }
      ItemOrderListBinding binding_orderItemLayout = ItemOrderListBinding.bind(orderItemLayout);

      id = R.id.orders_products_recyclerview;
      RecyclerView ordersProductsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ordersProductsRecyclerview == null) {
        break missingId;
      }

      id = R.id.repeat_button;
      Button repeatButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolBar = ToolbarWhiteBinding.bind(toolBar);

      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, cancelButton,
          centerGuide, contentProgress, binding_messageLayout, nestedscrollview,
          binding_orderItemLayout, ordersProductsRecyclerview, repeatButton, binding_toolBar);
    }
    // Reached only through a break. If cancel_button exists but center_guide does not, id holds
    // R.id.center_guide, and the message names com.solralix.app:id/center_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
