/*
 * Binds the message_layout layout, whose root is a ConstraintLayout, to two text views, an image
 * view and a button. It also exposes the root a second time as messageLayout. Both inflate
 * overloads end in bind, which resolves each child by id once and throws if any of them is absent.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class MessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageBodyTv;

  @NonNull
  public final ImageView messageIv;

  /**
   * This is the same object as rootView. It comes from a cast of the root rather than an id
   * lookup, so it never triggers the missing-view path.
   */
  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView messageTitleTv;

  @NonNull
  public final Button recheckButton;

  private MessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageBodyTv, @NonNull ImageView messageIv,
      @NonNull ConstraintLayout messageLayout, @NonNull TextView messageTitleTv,
      @NonNull Button recheckButton) {
    this.rootView = rootView;
    this.messageBodyTv = messageBodyTv;
    this.messageIv = messageIv;
    this.messageLayout = messageLayout;
    this.messageTitleTv = messageTitleTv;
    this.recheckButton = recheckButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets a non-null parent supply layout parameters.
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves the first missing view's id for the
    // message. If message_iv is absent, for example, the exception names it and message_title_tv
    // and recheck_button are never searched.
    missingId: {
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

      // This cast sits between lookups and does not touch id. A root that is not a
      // ConstraintLayout throws a ClassCastException here, after the first two lookups have
      // passed.
      ConstraintLayout messageLayout = (ConstraintLayout) rootView;

      id = R.id.message_title_tv;
      TextView messageTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTv == null) {
        break missingId;
      }

      id = R.id.recheck_button;
      Button recheckButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (recheckButton == null) {
        break missingId;
      }

      return new MessageLayoutBinding((ConstraintLayout) rootView, messageBodyTv, messageIv,
          messageLayout, messageTitleTv, recheckButton);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
