/*
 * Binds item_option_only: a ConstraintLayout root, also exposed as optionView, containing a close
 * button, an icon and two texts. inflate creates the tree unattached, adds it to the parent if
 * asked, and hands it to bind. bind checks the four child ids in order, then reuses the root as
 * optionView and constructs the holder. The first missing id aborts with a NullPointerException
 * naming it.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOptionOnlyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton optionCloseButton;

  @NonNull
  public final ImageView optionIconIv;

  @NonNull
  public final TextView optionTv;

  @NonNull
  public final TextView optionValueTv;

  /**
   * The root itself, identical to the result of getRoot, not a child.
   */
  @NonNull
  public final ConstraintLayout optionView;

  private ItemOptionOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton optionCloseButton, @NonNull ImageView optionIconIv,
      @NonNull TextView optionTv, @NonNull TextView optionValueTv,
      @NonNull ConstraintLayout optionView) {
    this.rootView = rootView;
    this.optionCloseButton = optionCloseButton;
    this.optionIconIv = optionIconIv;
    this.optionTv = optionTv;
    this.optionValueTv = optionValueTv;
    this.optionView = optionView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller must place the returned root itself.
   */
  @NonNull
  public static ItemOptionOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_option_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionOnlyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    missingId: {
      id = R.id.option_close_button;
      // Typed as MaterialButton, so a plain Button with this id fails the cast.
      MaterialButton optionCloseButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (optionCloseButton == null) {
        break missingId;
      }

      id = R.id.option_icon_iv;
      ImageView optionIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionIconIv == null) {
        break missingId;
      }

      id = R.id.option_tv;
      TextView optionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionTv == null) {
        break missingId;
      }

      // Both optionTv and optionValueTv must exist; finding only the first still ends in an error
      // naming option_value_tv.
      id = R.id.option_value_tv;
      TextView optionValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionValueTv == null) {
        break missingId;
      }

      // Cast only after every lookup succeeds, so a missing child is reported before any
      // ClassCastException from the root type.
      ConstraintLayout optionView = (ConstraintLayout) rootView;

      return new ItemOptionOnlyBinding((ConstraintLayout) rootView, optionCloseButton, optionIconIv,
          optionTv, optionValueTv, optionView);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
