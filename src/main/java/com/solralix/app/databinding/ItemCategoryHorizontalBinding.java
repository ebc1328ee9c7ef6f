/*
 * Binds a horizontal category item: a FrameLayout root holding one category name TextView. inflate
 * builds it from item_category_horizontal, optionally attaches it to a parent, and calls bind.
 * bind returns the binding when the TextView is found and otherwise throws a NullPointerException
 * with the missing id's name.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCategoryHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView categoryNameTv;

  private ItemCategoryHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull TextView categoryNameTv) {
    this.rootView = rootView;
    this.categoryNameTv = categoryNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the item starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root fitting layout params, while false leaves attachment to
    // the check below.
    View root = inflater.inflate(R.layout.item_category_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHorizontalBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    missingId: {
      // id is assigned only inside the failure branch, just before the break. That is the sole
      // path to the code after the block, so id is always set there.
      TextView categoryNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.category_name_tv);
      if (categoryNameTv == null) {
        id = R.id.category_name_tv;
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new ItemCategoryHorizontalBinding((FrameLayout) rootView, categoryNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
