/*
 * Turns the fragment_sub_list layout, whose root is a CoordinatorLayout, into an object with a
 * typed field per required view. inflate creates the tree and passes its root to bind. bind
 * searches for eleven children by id, one after another. The message_layout and tool_bar children
 * are wrapped in MessageLayoutBinding and ToolbarWhiteBinding, and the object is built only if all
 * eleven searches succeed. Otherwise bind throws a NullPointerException that names the first id it
 * could not find, so a binding that exists always has every field set.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSubListBinding {
  /**
   * Root passed to bind and returned by getRoot; backView refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton allButton;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Set from the root itself rather than from a search by id.
   */
  @NonNull
  public final CoordinatorLayout backView;

  @NonNull
  public final ImageView categoryImageview;

  @NonNull
  public final TextView categoryNameTextview;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final RecyclerView dataListRecyclerview;

  @NonNull
  public final ProgressBar imageProgressbar;

  /**
   * Wrapper produced by MessageLayoutBinding.bind over the message_layout child.
   */
  @NonNull
  public final MessageLayoutBinding messageLayout;

  @NonNull
  public final MaterialButton selectAllButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshlayout;

  /**
   * Wrapper produced by ToolbarWhiteBinding.bind over the tool_bar child.
   */
  @NonNull
  public final ToolbarWhiteBinding toolBar;

  /**
   * Only bind calls this, after confirming every argument was found; it only copies the
   * references.
   */
  private FragmentSubListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton allButton, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout backView, @NonNull ImageView categoryImageview,
      @NonNull TextView categoryNameTextview, @NonNull ProgressBar contentProgress,
      @NonNull RecyclerView dataListRecyclerview, @NonNull ProgressBar imageProgressbar,
      @NonNull MessageLayoutBinding messageLayout, @NonNull MaterialButton selectAllButton,
      @NonNull SwipeRefreshLayout swipeRefreshlayout, @NonNull ToolbarWhiteBinding toolBar) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.appbar = appbar;
    this.backView = backView;
    this.categoryImageview = categoryImageview;
    this.categoryNameTextview = categoryNameTextview;
    this.contentProgress = contentProgress;
    this.dataListRecyclerview = dataListRecyclerview;
    this.imageProgressbar = imageProgressbar;
    this.messageLayout = messageLayout;
    this.selectAllButton = selectAllButton;
    this.swipeRefreshlayout = swipeRefreshlayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, since a true value would return the
    // parent instead of the inflated root that bind needs; addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_sub_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Each id is assigned before its search so a break leaves the failing id in place; the
      // search order decides which id is reported when several are absent.
      id = R.id.all_button;
      MaterialButton allButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root cast comes only after all_button and appbar were found. A root of the wrong type
      // that lacks all_button therefore reports the missing id, not a ClassCastException.
      CoordinatorLayout backView = (CoordinatorLayout) rootView;

      id = R.id.category_imageview;
      ImageView categoryImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryImageview == null) {
        break missingId;
      }

      id = R.id.category_name_textview;
      TextView categoryNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextview == null) {
        break missingId;
      }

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

      id = R.id.image_progressbar;
      ProgressBar imageProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageProgressbar == null) {
        break missingId;
      }

      id = R.id.message_layout;
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      // Created only once the child exists; the raw view is dropped and only the wrapper is kept.
      MessageLayoutBinding binding_messageLayout = MessageLayoutBinding.bind(messageLayout);

      id = R.id.select_all_button;
      MaterialButton selectAllButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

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
      ToolbarWhiteBinding binding_toolBar = ToolbarWhiteBinding.bind(toolBar);

      // Reached when all eleven searches found a view; the root is passed both as the private root
      // and as backView.
      return new FragmentSubListBinding((CoordinatorLayout) rootView, allButton, appbar, backView,
          categoryImageview, categoryNameTextview, contentProgress, dataListRecyclerview,
          imageProgressbar, binding_messageLayout, selectAllButton, swipeRefreshlayout,
          binding_toolBar);
    }
    // Runs only after a break; getResourceName on the root's Resources turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
