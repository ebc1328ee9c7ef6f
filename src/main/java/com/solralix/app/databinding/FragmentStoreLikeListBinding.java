/*
 * Binds the liked-stores list layout, with its search view, pull-to-refresh list, progress bar,
 * message area and logo toolbar, to typed final fields. inflate inflates the layout and passes its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind finds every
 * required child before building the binding and throws naming the first id that is missing. The
 * message layout and toolbar are included layouts, each wrapped in its own nested binding.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solralix.app.R;

public final class FragmentStoreLikeListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout backView;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final RecyclerView dataListRecyclerview;

  @NonNull
  public final MessageLayoutBinding messageLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshlayout;

  /**
   * A nested binding over the included logo toolbar, giving typed access to its children.
   */
  @NonNull
  public final ToolbarLogoBinding toolBar;

  private FragmentStoreLikeListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout backView, @NonNull ProgressBar contentProgress,
      @NonNull RecyclerView dataListRecyclerview, @NonNull MessageLayoutBinding messageLayout,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeRefreshlayout,
      @NonNull ToolbarLogoBinding toolBar) {
    this.rootView = rootView;
    this.backView = backView;
    this.contentProgress = contentProgress;
    this.dataListRecyclerview = dataListRecyclerview;
    this.messageLayout = messageLayout;
    this.searchView = searchView;
    this.swipeRefreshlayout = swipeRefreshlayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout root, not parent.
    // Attachment, when asked for, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreLikeListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // Unlike the other bindings, this cast runs before any lookup. A root that is not a
      // CoordinatorLayout fails with ClassCastException before any id is searched.
      CoordinatorLayout backView = (CoordinatorLayout) rootView;

      id = R.id.content_progress;
      ProgressBar contentProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.data_list_recyclerview;
      RecyclerView dataListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dataListRecyclerview == null) {
        break missingId;
      }

      id = R.id.message_layout;
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      MessageLayoutBinding binding_messageLayout = MessageLayoutBinding.bind(messageLayout);

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_refreshlayout;
      SwipeRefreshLayout swipeRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshlayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The included toolbar's children are resolved by ToolbarLogoBinding.bind, and that nested
      // binding is what the constructor stores.
      ToolbarLogoBinding binding_toolBar = ToolbarLogoBinding.bind(toolBar);

      return new FragmentStoreLikeListBinding((CoordinatorLayout) rootView, backView,
          contentProgress, dataListRecyclerview, binding_messageLayout, searchView,
          swipeRefreshlayout, binding_toolBar);
    }
    // Reached only through a break, so id holds the lookup that returned null. getResourceName
    // turns it into a readable name such as "com.solralix.app:id/search_view" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
