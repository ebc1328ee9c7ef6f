/*
 * Wraps the ConstraintLayout root of item_category_list_simple with its name text, nested
 * RecyclerView, divider and image. inflate creates the tree without attaching it, adds it to the
 * parent on request and delegates to bind. bind must find all four children before the private
 * constructor runs, so a failure at any step leaves no partial holder.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCategoryListSimpleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryNameTextview;

  @NonNull
  public final RecyclerView childRecyclerview;

  /**
   * Typed as a plain View, so any widget with this id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView showImageview;

  private ItemCategoryListSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryNameTextview, @NonNull RecyclerView childRecyclerview,
      @NonNull View dividerView, @NonNull ImageView showImageview) {
    this.rootView = rootView;
    this.categoryNameTextview = categoryNameTextview;
    this.childRecyclerview = childRecyclerview;
    this.dividerView = dividerView;
    this.showImageview = showImageview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryListSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemCategoryListSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_list_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which id is reported. If both the list and the divider are
   * missing, the error names child_recyclerview because it is tested first.
   */
  @NonNull
  public static ItemCategoryListSimpleBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    missingId: {
      id = R.id.category_name_textview;
      TextView categoryNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextview == null) {
        break missingId;
      }

      id = R.id.child_recyclerview;
      RecyclerView childRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerview == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Unlike the other lookups, this one has no cast, so this step can fail only by returning
      // null.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.show_imageview;
      ImageView showImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showImageview == null) {
        break missingId;
      }

      return new ItemCategoryListSimpleBinding((ConstraintLayout) rootView, categoryNameTextview,
          childRecyclerview, dividerView, showImageview);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
