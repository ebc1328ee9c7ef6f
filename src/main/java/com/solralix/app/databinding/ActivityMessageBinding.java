/*
 * Binds the activity_message layout: a ConstraintLayout root that is also exposed as
 * messageLayout, plus an accept button, a progress bar, a guideline, title and body text views and
 * an image. inflate builds the tree and calls bind. bind resolves six children by id in order and
 * builds the binding only if all six are present.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMessageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final ProgressBar contentProgress;

  /**
   * A ConstraintLayout helper view, looked up and required like the others, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView messageBodyTv;

  @NonNull
  public final ImageView messageIv;

  /**
   * Same object as rootView: bind fills it by casting the root, so it is never looked up and
   * cannot appear in the missing-view message.
   */
  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView messageTitleTv;

  private ActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptButton,
      @NonNull ProgressBar contentProgress, @NonNull Guideline guideline,
      @NonNull TextView messageBodyTv, @NonNull ImageView messageIv,
      @NonNull ConstraintLayout messageLayout, @NonNull TextView messageTitleTv) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.contentProgress = contentProgress;
    this.guideline = guideline;
    this.messageBodyTv = messageBodyTv;
    this.messageIv = messageIv;
    this.messageLayout = messageLayout;
    this.messageTitleTv = messageTitleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true. A
   * null parent in that case throws NullPointerException.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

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

      // Sits between lookups but does none itself, so id still holds R.id.message_iv here. The
      // next lookup reassigns id before it can break, which keeps the reported name correct.
      ConstraintLayout messageLayout = (ConstraintLayout) rootView;

      id = R.id.message_title_tv;
      TextView messageTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTv == null) {
        break missingId;
      }

      // rootView and messageLayout both receive the same cast root, so either field reaches the
      // whole layout.
      return new ActivityMessageBinding((ConstraintLayout) rootView, acceptButton, contentProgress,
          guideline, messageBodyTv, messageIv, messageLayout, messageTitleTv);
    }
    // id names the first child whose lookup returned null, e.g.
    // "com.solralix.app:id/message_title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
