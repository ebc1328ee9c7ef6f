/*
 * Holds the RelativeLayout root of item_category_list together with its category image, name text,
 * nested RecyclerView and a second image. Both inflate overloads lead into bind, which checks four
 * ids in a fixed order and throws on the first absent one. The holder is built only when all four
 * are found, and its final fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCategoryListBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView categoryImageview;

  @NonNull
  public final TextView categoryNameTextview;

  /**
   * A RecyclerView nested in this item; this class finds it but sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView childRecyclerview;

  @NonNull
  public final ImageView showImageview;

  private ItemCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView categoryImageview, @NonNull TextView categoryNameTextview,
      @NonNull RecyclerView childRecyclerview, @NonNull ImageView showImageview) {
    this.rootView = rootView;
    this.categoryImageview = categoryImageview;
    this.categoryNameTextview = categoryNameTextview;
    this.childRecyclerview = childRecyclerview;
    this.showImageview = showImageview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater derive layout params
    // from parent without adding the view, so bind always gets the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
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

      // Casting the result to RecyclerView throws a ClassCastException if a view of another type
      // carries this id.
      id = R.id.child_recyclerview;
      RecyclerView childRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerview == null) {
        break missingId;
      }

      id = R.id.show_imageview;
      ImageView showImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showImageview == null) {
        break missingId;
      }

      return new ItemCategoryListBinding((RelativeLayout) rootView, categoryImageview,
          categoryNameTextview, childRecyclerview, showImageview);
    }
    // Reached only via a break, and id still holds the last id tried. For example, it names
    // show_imageview when the first three children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
