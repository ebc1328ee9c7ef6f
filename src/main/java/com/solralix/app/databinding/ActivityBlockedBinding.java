/*
 * Gives typed access to the activity_blocked layout: an accept button, a progress bar, a
 * Guideline, title and body texts and an image, under a ConstraintLayout root that is also exposed
 * as messageLayout. bind looks up six children by id in order and throws NullPointerException
 * naming the first missing one.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBlockedBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton acceptButton;

  public final ProgressBar contentProgress;

  public final Guideline guideline;

  public final TextView messageBodyTv;

  public final ImageView messageIv;

  /**
   * Refers to the root view itself, not a separate child.
   */
  public final ConstraintLayout messageLayout;

  public final TextView messageTitleTv;

  private ActivityBlockedBinding(ConstraintLayout rootView,
      MaterialButton acceptButton, ProgressBar contentProgress,
      Guideline guideline, TextView messageBodyTv, ImageView messageIv,
      ConstraintLayout messageLayout, TextView messageTitleTv) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.contentProgress = contentProgress;
    this.guideline = guideline;
    this.messageBodyTv = messageBodyTv;
    this.messageIv = messageIv;
    this.messageLayout = messageLayout;
    this.messageTitleTv = messageTitleTv;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBlockedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBlockedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind receives this layout's root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBlockedBinding bind(View rootView) {
    // Updated before each lookup so the throw below names the id that failed.
    int id;
    missingId: {
      id = R.id.accept_button;
      MaterialButton acceptButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      // The Guideline is required too; a null result here aborts the bind like any other view.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.message_body_tv;
      TextView messageBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageBodyTv == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      // Assigned from the root with no lookup, so it never triggers the throw; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout messageLayout = (ConstraintLayout) rootView;

      id = R.id.message_title_tv;
      TextView messageTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView and messageLayout are the same object.
      return new ActivityBlockedBinding((ConstraintLayout) rootView, acceptButton, contentProgress,
          guideline, messageBodyTv, messageIv, messageLayout, messageTitleTv);
    }
    // Converts the numeric id to its package:type/name form for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
