/*
 * Binds the activity_data_list layout: a FrameLayout root holding a progress bar, a
 * SwipeRefreshLayout, a RecyclerView and an included message layout. Both inflate overloads pass
 * the inflated root to bind. bind resolves the four children by ID and wraps the included layout
 * in its own MessageLayoutBinding before the private constructor runs. A missing child ends in a
 * NullPointerException that names the absent ID.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDataListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final RecyclerView dataListRecyclerview;

  /**
   * A nested binding for the included layout; its views are reached through this object and not by
   * looking up IDs on the root.
   */
  @NonNull
  public final MessageLayoutBinding messageLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshlayout;

  private ActivityDataListBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar contentProgress, @NonNull RecyclerView dataListRecyclerview,
      @NonNull MessageLayoutBinding messageLayout,
      @NonNull SwipeRefreshLayout swipeRefreshlayout) {
    this.rootView = rootView;
    this.contentProgress = contentProgress;
    this.dataListRecyclerview = dataListRecyclerview;
    this.messageLayout = messageLayout;
    this.swipeRefreshlayout = swipeRefreshlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root; the manual addView below
    // attaches it when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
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
      // The included view is first found as a plain View to prove it is present, then converted
      // into its binding on the next step.
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      // This happens before swipe_refreshlayout is looked up. If MessageLayoutBinding.bind throws,
      // that exception leaves this method directly, skipping the missingId report.
      MessageLayoutBinding binding_messageLayout = MessageLayoutBinding.bind(messageLayout);

      id = R.id.swipe_refreshlayout;
      SwipeRefreshLayout swipeRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshlayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityDataListBinding((FrameLayout) rootView, contentProgress, dataListRecyclerview,
          binding_messageLayout, swipeRefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
