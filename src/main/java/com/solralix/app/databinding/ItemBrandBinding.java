/*
 * Binds a brand card: a MaterialCardView root holding a brand name TextView, a divider, an
 * ImageView and a ProgressBar. inflate builds the tree from item_brand, optionally attaches it to
 * a parent, then calls bind. bind checks the four children in a fixed order and stores them. The
 * first one absent stops binding with a NullPointerException that names its resource id.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView brandNameTextview;

  /**
   * Typed as plain View, so the layout may use any view class for the divider.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView itemImageview;

  @NonNull
  public final ProgressBar itemProgressbar;

  private ItemBrandBinding(@NonNull MaterialCardView rootView, @NonNull TextView brandNameTextview,
      @NonNull View dividerView, @NonNull ImageView itemImageview,
      @NonNull ProgressBar itemProgressbar) {
    this.rootView = rootView;
    this.brandNameTextview = brandNameTextview;
    this.dividerView = dividerView;
    this.itemImageview = itemImageview;
    this.itemProgressbar = itemProgressbar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always keeps attachment under this method's control; the parent argument only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.brand_name_textview;
      TextView brandNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandNameTextview == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Unlike the other lookups, this one has no cast, so changing the divider's view class in
      // the layout cannot cause a ClassCastException.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.item_imageview;
      ImageView itemImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImageview == null) {
        break missingId;
      }

      id = R.id.item_progressbar;
      ProgressBar itemProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (itemProgressbar == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed.
      return new ItemBrandBinding((MaterialCardView) rootView, brandNameTextview, dividerView,
          itemImageview, itemProgressbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/item_progressbar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
