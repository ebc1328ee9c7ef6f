/*
 * Binds the fragment_cart layout, a CoordinatorLayout root holding a cart RecyclerView, a
 * ProgressBar, a SwipeRefreshLayout and three included sub-layouts. bind exposes the root as
 * backView. It wraps message_layout, summary_view and tool_bar in nested bindings built by their
 * own bind methods. Lookups and nested binds run in one fixed order, and the first failure ends
 * binding.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCartBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root itself, cast in bind rather than found by id, so it is always the same instance that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout backView;

  @NonNull
  public final RecyclerView cartItemsRecyclerview;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final MessageLayoutBinding messageLayout;

  /**
   * Nested binding for the summary_view subtree, built by MakeOrderLayoutBinding.bind.
   */
  @NonNull
  public final MakeOrderLayoutBinding summaryView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshlayout;

  /**
   * Nested binding for the tool_bar subtree, built by ToolbarLogoBinding.bind.
   */
  @NonNull
  public final ToolbarLogoBinding toolBar;

  private FragmentCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout backView, @NonNull RecyclerView cartItemsRecyclerview,
      @NonNull ProgressBar contentProgress, @NonNull MessageLayoutBinding messageLayout,
      @NonNull MakeOrderLayoutBinding summaryView,
      @NonNull SwipeRefreshLayout swipeRefreshlayout, @NonNull ToolbarLogoBinding toolBar) {
    this.rootView = rootView;
    this.backView = backView;
    this.cartItemsRecyclerview = cartItemsRecyclerview;
    this.contentProgress = contentProgress;
    this.messageLayout = messageLayout;
    this.summaryView = summaryView;
    this.swipeRefreshlayout = swipeRefreshlayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the root's layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's root; the optional attach happens
    // below.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Cast before any id is set; a root of another type throws ClassCastException instead of the
      // missing-view message.
      CoordinatorLayout backView = (CoordinatorLayout) rootView;

      id = R.id.cart_items_recyclerview;
      RecyclerView cartItemsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cartItemsRecyclerview == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.message_layout;
      // Kept as a plain View; its type only matters to MessageLayoutBinding.bind.
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      // Nested binds run at their place in the sequence. A failure inside message_layout's binding
      // therefore surfaces before summary_view, swipe_refreshlayout and tool_bar are checked.
      MessageLayoutBinding binding_messageLayout = MessageLayoutBinding.bind(messageLayout);

      id = R.id.summary_view;
      View summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }
      // The summary_view subtree is handed to its own binding class; an exception from it
      // propagates out of this bind unchanged.
      MakeOrderLayoutBinding binding_summaryView = MakeOrderLayoutBinding.bind(summaryView);

      id = R.id.swipe_refreshlayout;
      SwipeRefreshLayout swipeRefreshlayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshlayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The last lookup; tool_bar is only reached if every earlier view and nested binding
      // succeeded.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLogoBinding binding_toolBar = ToolbarLogoBinding.bind(toolBar);

      // The root is cast again here, and the backView and root fields share one instance.
      return new FragmentCartBinding((CoordinatorLayout) rootView, backView, cartItemsRecyclerview,
          contentProgress, binding_messageLayout, binding_summaryView, swipeRefreshlayout,
          binding_toolBar);
    }
    // id at this point names the first child lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
