/*
 * Exposes the card root, image and name text of item_category_square as final fields. An instance
 * can only be built by bind, reached either directly or from inflate. bind checks both child ids
 * before building the holder and otherwise throws with the missing id's resource name.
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

public final class ItemCategorySquareBinding {
  /**
   * Returned by getRoot; it is exactly the view passed to bind, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView categoryImageview;

  @NonNull
  public final TextView categoryNameTextview;

  private ItemCategorySquareBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView categoryImageview, @NonNull TextView categoryNameTextview) {
    this.rootView = rootView;
    this.categoryImageview = categoryImageview;
    this.categoryNameTextview = categoryNameTextview;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the result is a detached tree that the
   * caller must add to a container itself.
   */
  @NonNull
  public static ItemCategorySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySquareBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    // Each lookup overwrites id before testing its result, so breaking out leaves the failing id
    // in place for the message below.
    missingId: {
      id = R.id.category_imageview;
      ImageView categoryImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryImageview == null) {
        break missingId;
      }

      id = R.id.category_name_textview;
      TextView categoryNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextview == null) {
        break missingId;
      }

      // The root is cast only after both children are found.
      return new ItemCategorySquareBinding((MaterialCardView) rootView, categoryImageview,
          categoryNameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
