/*
 * Gives typed access to the views of fragment_toolbar_data_list, whose root is a
 * CoordinatorLayout. inflate creates the tree and passes its root to bind. bind looks up five
 * children in a fixed order and wraps message_layout and tool_bar in their own bindings. Unlike
 * the other list screens, the toolbar is wrapped with ToolbarLogoBinding. The object exists only
 * when every lookup succeeds; the first missing id ends bind with a NullPointerException.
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

public final class FragmentToolbarDataListBinding {
  /**
   * The root given to bind; backView is the same object.
   */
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
  public final SwipeRefreshLayout swipeRefreshlayout;

  /**
   * ToolbarLogoBinding wrapper made from the tool_bar child, not the child itself.
   */
  @NonNull
  public final ToolbarLogoBinding toolBar;

  private FragmentToolbarDataListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout backView, @NonNull ProgressBar contentProgress,
      @NonNull RecyclerView dataListRecyclerview, @NonNull MessageLayoutBinding messageLayout,
      @NonNull SwipeRefreshLayout swipeRefreshlayout, @NonNull ToolbarLogoBinding toolBar) {
    this.rootView = rootView;
    this.backView = backView;
    this.contentProgress = contentProgress;
    this.dataListRecyclerview = dataListRecyclerview;
    this.messageLayout = messageLayout;
    this.swipeRefreshlayout = swipeRefreshlayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolbarDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the returned root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolbarDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the call returns the new root, the view bind must
    // search, and not the parent.
    View root = inflater.inflate(R.layout.fragment_toolbar_data_list, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolbarDataListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException first.
      CoordinatorLayout backView = (CoordinatorLayout) rootView;

      // Setting id ahead of each lookup lets a break carry the failing id out; with both
      // content_progress and tool_bar absent, content_progress is reported.
      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.data_list_recyclerview;
      RecyclerView dataListRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dataListRecyclerview == null) {
        break missingId;
      }

      id = R.id.message_layout;
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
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

      // Reached only after all five lookups found a view.
      return new FragmentToolbarDataListBinding((CoordinatorLayout) rootView, backView,
          contentProgress, dataListRecyclerview, binding_messageLayout, swipeRefreshlayout,
          binding_toolBar);
    }
    // Only a break leads here; the id is resolved to its resource name through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
