/*
 * Binds the toolbar_white layout, whose root is a Toolbar holding a ProgressBar. inflate feeds its
 * freshly inflated root into bind. bind reuses that root as the toolbar and looks up only the
 * progress bar by id, throwing if it is missing.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarWhiteBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ProgressBar toolbarProgress;

  private ToolbarWhiteBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolBar,
      @NonNull ProgressBar toolbarProgress) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.toolbarProgress = toolbarProgress;
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a Toolbar fails with
      // ClassCastException before the missing-id path can run.
      Toolbar toolBar = (Toolbar) rootView;

      // This is the only lookup, so toolbar_progress is the only id the exception can ever report.
      id = R.id.toolbar_progress;
      ProgressBar toolbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgress == null) {
        break missingId;
      }

      return new ToolbarWhiteBinding((Toolbar) rootView, toolBar, toolbarProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
