/*
 * Gives the store cart screen typed access to its list, progress bar, pull-to-refresh container
 * and two included layouts. inflate loads R.layout.fragment_store_cart and hands the root to bind.
 * bind takes backView straight from the root, looks up the other children by id, and wraps the
 * message and toolbar includes in their own bindings. The instance is built only when every lookup
 * succeeds.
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

public final class FragmentStoreCartBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout backView;

  @NonNull
  public final RecyclerView cartItemsRecyclerview;

  @NonNull
  public final ProgressBar contentProgress;

  /**
   * Nested binding over the included message layout, built in bind from the view found under
   * message_layout.
   */
  @NonNull
  public final MessageLayoutBinding messageLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshlayout;

  @NonNull
  public final ToolbarLogoBinding toolBar;

  private FragmentStoreCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout backView, @NonNull RecyclerView cartItemsRecyclerview,
      @NonNull ProgressBar contentProgress, @NonNull MessageLayoutBinding messageLayout,
      @NonNull SwipeRefreshLayout swipeRefreshlayout, @NonNull ToolbarLogoBinding toolBar) {
    this.rootView = rootView;
    this.backView = backView;
    this.cartItemsRecyclerview = cartItemsRecyclerview;
    this.contentProgress = contentProgress;
    this.messageLayout = messageLayout;
    this.swipeRefreshlayout = swipeRefreshlayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it when asked.
    View root = inflater.inflate(R.layout.fragment_store_cart, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreCartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails here with
      // ClassCastException instead of with a missing-id error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Each lookup sets id before searching, so the throw after the block names the one that
      // failed.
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
      // Kept as a plain View because it is wrapped in MessageLayoutBinding on the next line.
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      // Wrapped before swipe_refreshlayout is checked, so a failure inside
      // MessageLayoutBinding.bind stops the lookups that follow.
      MessageLayoutBinding binding_messageLayout = MessageLayoutBinding.bind(messageLayout);

      id = R.id.swipe_refreshlayout;
      SwipeRefreshLayout swipeRefreshlayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshlayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLogoBinding binding_toolBar = ToolbarLogoBinding.bind(toolBar);

      // rootView and coordinatorLayout are the same object, so getRoot and backView return one
      // view.
      return new FragmentStoreCartBinding((CoordinatorLayout) rootView, coordinatorLayout,
          cartItemsRecyclerview, contentProgress, binding_messageLayout, swipeRefreshlayout,
          binding_toolBar);
    }
    // Reached only through a break, with id set to the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
