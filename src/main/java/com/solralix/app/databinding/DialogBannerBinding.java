/*
 * Holds typed references to the views of the dialog_banner layout, whose root is a
 * MaterialCardView. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * six child views by id in a fixed order and throws, naming the first one it cannot find. All
 * references are final, so one binding always describes the single view tree it was built from; a
 * new tree needs a new inflate or bind call.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogBannerBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final ImageView dialogBannerIv;

  @NonNull
  public final TextView dialogMessageTv;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final ProgressBar progressBarTimer;

  @NonNull
  public final TextView timerTv;

  private DialogBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ProgressBar contentProgress, @NonNull ImageView dialogBannerIv,
      @NonNull TextView dialogMessageTv, @NonNull MaterialButton okButton,
      @NonNull ProgressBar progressBarTimer, @NonNull TextView timerTv) {
    this.rootView = rootView;
    this.contentProgress = contentProgress;
    this.dialogBannerIv = dialogBannerIv;
    this.dialogMessageTv = dialogMessageTv;
    this.okButton = okButton;
    this.progressBarTimer = progressBarTimer;
    this.timerTv = timerTv;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root's layout_* attributes have no parent to
    // resolve against; use the three-argument overload when the host container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand. LayoutInflater returns the parent when
    // it attaches itself, so this order keeps the returned root as the banner card, which bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_banner, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException before
    // any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view is reported by its resource name.
    int id;
    // The first null lookup breaks out of this labeled block, so only one missing view is ever
    // reported. For example, a layout lacking both ok_button and timer_tv reports ok_button,
    // because it is checked earlier.
    missingId: {
      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.dialog_banner_iv;
      ImageView dialogBannerIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogBannerIv == null) {
        break missingId;
      }

      id = R.id.dialog_message_tv;
      TextView dialogMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTv == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progressBarTimer;
      ProgressBar progressBarTimer = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarTimer == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a MaterialCardView. A child
      // found by its id but of another type fails its cast the same way, instead of producing the
      // missing-view message.
      return new DialogBannerBinding((MaterialCardView) rootView, contentProgress, dialogBannerIv,
          dialogMessageTv, okButton, progressBarTimer, timerTv);
    }
    // Reached only through a break, when id still holds the id of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
