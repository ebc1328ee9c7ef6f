/*
 * Binds a title row: a LinearLayout root with a single category name TextView. inflate builds the
 * row from item_brand_title and passes it to bind. bind returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBrandTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryNameTextview;

  private ItemBrandTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryNameTextview) {
    this.rootView = rootView;
    this.categoryNameTextview = categoryNameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandTitleBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    missingId: {
      // Here id is set only on the failure path. Java's definite-assignment rules accept its use
      // after the block because the success path returns. Any lookup added later must set id
      // before its break, or the code will not compile.
      TextView categoryNameTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.category_name_textview);
      if (categoryNameTextview == null) {
        id = R.id.category_name_textview;
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemBrandTitleBinding((LinearLayout) rootView, categoryNameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
