/*
 * Binds the item_category_sub_list layout: a card root holding a name text and an image. inflate
 * produces the tree and hands it to bind. bind looks up both children by id and either returns a
 * complete holder or throws a NullPointerException naming the missing id.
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

public final class ItemCategorySubListBinding {
  /**
   * Private root, reached through getRoot; unlike the children, it is not looked up by id.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView categoryNameTextview;

  @NonNull
  public final ImageView showImageview;

  private ItemCategorySubListBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView categoryNameTextview, @NonNull ImageView showImageview) {
    this.rootView = rootView;
    this.categoryNameTextview = categoryNameTextview;
    this.showImageview = showImageview;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only decides whether addView is called afterwards. The inflater itself never
   * attaches the view, because false is always passed to it.
   */
  @NonNull
  public static ItemCategorySubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySubListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    missingId: {
      id = R.id.category_name_textview;
      TextView categoryNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextview == null) {
        break missingId;
      }

      // Reached only when the name text was found; if this lookup fails, the message names
      // show_imageview.
      id = R.id.show_imageview;
      ImageView showImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showImageview == null) {
        break missingId;
      }

      return new ItemCategorySubListBinding((MaterialCardView) rootView, categoryNameTextview,
          showImageview);
    }
    // Runs only after a break out of the labeled block, since a successful bind returns before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
