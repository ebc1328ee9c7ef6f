/*
 * Binds a breadcrumb entry: a LinearLayout root with a category name TextView and two ImageViews,
 * home and icon. inflate builds it from item_category_breadcrumb, optionally attaches it, and
 * hands it to bind. bind looks up the three children in order and throws a NullPointerException
 * naming the first absent id.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCategoryBreadcrumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final ImageView iconIv;

  private ItemCategoryBreadcrumbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryNameTv, @NonNull ImageView homeIv, @NonNull ImageView iconIv) {
    this.rootView = rootView;
    this.categoryNameTv = categoryNameTv;
    this.homeIv = homeIv;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBreadcrumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the entry with no parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_category_breadcrumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBreadcrumbBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    // The name is checked first, then home, then icon. If home_iv and icon_iv are both missing,
    // the message names home_iv only.
    missingId: {
      id = R.id.category_name_tv;
      TextView categoryNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemCategoryBreadcrumbBinding((LinearLayout) rootView, categoryNameTv, homeIv,
          iconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
