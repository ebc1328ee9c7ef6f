/*
 * Gives typed access to the card root, image and label of the item_category_horizontal_rounded
 * layout. inflate builds the tree detached, adds it to a parent if asked, and passes it to bind.
 * bind resolves each child by id and constructs the holder only after every lookup succeeds, so no
 * instance has a null field.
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

public final class ItemCategoryHorizontalRoundedBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView categoryImageview;

  @NonNull
  public final TextView categoryNameTv;

  private ItemCategoryHorizontalRoundedBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView categoryImageview, @NonNull TextView categoryNameTv) {
    this.rootView = rootView;
    this.categoryImageview = categoryImageview;
    this.categoryNameTv = categoryNameTv;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout attributes are not converted into layout
   * params.
   */
  @NonNull
  public static ItemCategoryHorizontalRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHorizontalRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_category_horizontal_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHorizontalRoundedBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    missingId: {
      id = R.id.category_imageview;
      ImageView categoryImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryImageview == null) {
        break missingId;
      }

      id = R.id.category_name_tv;
      TextView categoryNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      // The cast to MaterialCardView runs only here, after both lookups, so a wrong root type
      // surfaces as a ClassCastException rather than as a missing-id error.
      return new ItemCategoryHorizontalRoundedBinding((MaterialCardView) rootView, categoryImageview,
          categoryNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
