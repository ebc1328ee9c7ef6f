/*
 * Binds the dialog_progress layout, a ConstraintLayout root holding a ProgressBar and an
 * ImageView. inflate builds the tree and passes it to bind. bind resolves both children by id and
 * throws, naming the first missing one. References are final and refer to one view tree.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogProgressBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final ImageView imageView2;

  private DialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar contentProgress, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.contentProgress = contentProgress;
    this.imageView2 = imageView2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns this layout's root; any attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    // Calling with true and a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view is reported by its resource name.
    int id;
    // content_progress is checked before imageView2, so it is named in the error when both are
    // absent.
    missingId: {
      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogProgressBinding((ConstraintLayout) rootView, contentProgress, imageView2);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
