/*
 * Binds the dialog_message layout, a ConstraintLayout root with a title TextView, a message
 * TextView and an OK Button. The inflate overloads create the tree and call bind. bind resolves
 * the three children in a fixed order and stops at the first missing one with a
 * NullPointerException naming its resource.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogMessageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogMessageTv;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * Typed as Button, so any Button subclass under ok_button, such as a MaterialButton, passes the
   * cast in bind.
   */
  @NonNull
  public final Button okButton;

  private DialogMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogMessageTv, @NonNull TextView dialogTitleTv,
      @NonNull Button okButton) {
    this.rootView = rootView;
    this.dialogMessageTv = dialogMessageTv;
    this.dialogTitleTv = dialogTitleTv;
    this.okButton = okButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; layout parameters on the root stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, even when a parent is
    // given for layout parameters.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    // A true flag needs a non-null parent; a null one throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view is reported by its resource name.
    int id;
    // Order matters: the message text is checked before the title, so a layout missing both
    // reports dialog_message_tv.
    missingId: {
      id = R.id.dialog_message_tv;
      TextView dialogMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogMessageBinding((ConstraintLayout) rootView, dialogMessageTv, dialogTitleTv,
          okButton);
    }
    // id holds the failed lookup's id, which getResourceName turns into the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
