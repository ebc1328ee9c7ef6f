/*
 * Gives typed access to the four views of the activity_fragment layout: two progress bars, a
 * content frame and a toolbar. inflate creates the tree and delegates to bind, which resolves each
 * child by id. bind calls the private constructor only after all four lookups succeed, so a
 * returned binding has every field set.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFragmentBinding {
  /**
   * Its ConstraintLayout type comes from the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ProgressBar toolbarProgress;

  private ActivityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar contentProgress, @NonNull FrameLayout contentView,
      @NonNull Toolbar toolBar, @NonNull ProgressBar toolbarProgress) {
    this.rootView = rootView;
    this.contentProgress = contentProgress;
    this.contentView = contentView;
    this.toolBar = toolBar;
    this.toolbarProgress = toolbarProgress;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params without
   * attaching. Attachment happens here only when requested, and a null parent with attachToParent
   * true throws NullPointerException.
   */
  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order content_progress, content_view, tool_bar, toolbar_progress decides which id
   * is reported. If content_view and tool_bar are both missing, only content_view is named.
   */
  @NonNull
  public static ActivityFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_progress;
      ProgressBar toolbarProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgress == null) {
        break missingId;
      }

      // The root is cast only after the four lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new ActivityFragmentBinding((ConstraintLayout) rootView, contentProgress, contentView,
          toolBar, toolbarProgress);
    }
    // id still holds the failed lookup, so the message names that view, e.g.
    // "com.solralix.app:id/tool_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
