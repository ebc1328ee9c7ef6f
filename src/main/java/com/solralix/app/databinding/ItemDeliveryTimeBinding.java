/*
 * Wraps item_delivery_time: a card root, also exposed as backView, containing an image and a name
 * text. inflate builds the tree and calls bind. bind reuses the root as backView, looks up the
 * image and the text by id, and throws a NullPointerException naming whichever id it fails to find
 * first.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDeliveryTimeBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same MaterialCardView as rootView, not a separate child.
   */
  @NonNull
  public final MaterialCardView backView;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final TextView itemNameTv;

  private ItemDeliveryTimeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView backView, @NonNull ImageView circleIv,
      @NonNull TextView itemNameTv) {
    this.rootView = rootView;
    this.backView = backView;
    this.circleIv = circleIv;
    this.itemNameTv = itemNameTv;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params during inflation even when attachToParent is false.
   */
  @NonNull
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    missingId: {
      // Cast up front, so a root of another type fails here with a ClassCastException before any
      // child lookup.
      MaterialCardView backView = (MaterialCardView) rootView;

      id = R.id.circle_iv;
      ImageView circleIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      return new ItemDeliveryTimeBinding((MaterialCardView) rootView, backView, circleIv,
          itemNameTv);
    }
    // For example, if circle_iv is found but item_name_tv is not, id holds item_name_tv and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
