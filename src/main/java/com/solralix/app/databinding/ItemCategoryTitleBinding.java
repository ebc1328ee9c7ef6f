/*
 * Gives typed access to item_category_title, whose RelativeLayout root is also exposed as
 * backView, plus a name text and an image. bind takes the root as backView without a lookup, then
 * resolves the two children by id. inflate just creates the tree and passes it along.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCategoryTitleBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, so changes made through backView and through getRoot affect
   * one and the same view.
   */
  @NonNull
  public final RelativeLayout backView;

  @NonNull
  public final TextView categoryNameTextview;

  @NonNull
  public final ImageView imageView;

  private ItemCategoryTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backView, @NonNull TextView categoryNameTextview,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.backView = backView;
    this.categoryNameTextview = categoryNameTextview;
    this.imageView = imageView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    missingId: {
      // The cast happens before the lookups, so a root that is not a RelativeLayout fails with a
      // ClassCastException before any missing id is checked.
      RelativeLayout backView = (RelativeLayout) rootView;

      id = R.id.category_name_textview;
      TextView categoryNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextview == null) {
        break missingId;
      }

      // The id resource here is R.id.imageView; if the layout's image lacks it, bind throws naming
      // imageView.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemCategoryTitleBinding((RelativeLayout) rootView, backView, categoryNameTextview,
          imageView);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
