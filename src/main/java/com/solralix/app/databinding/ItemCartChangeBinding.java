/*
 * Binds a cart change row: a LinearLayout root holding description and reason TextViews, a product
 * name TextView, and a MaterialCardView image container with its ProgressBar and product
 * ImageView. inflate builds the tree from item_cart_change and optionally attaches it. bind
 * resolves all six children in field order, failing on the first one missing. Instances can only
 * be made through bind, so every field refers to a view found in the root.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCartChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Typed as MaterialCardView here, while ItemCartProductBinding binds the same image_layout id to
   * a FrameLayout. The type comes from each layout, not from the id.
   */
  @NonNull
  public final MaterialCardView imageLayout;

  @NonNull
  public final ProgressBar imageProgressbar;

  @NonNull
  public final ImageView productImageview;

  @NonNull
  public final TextView productNameTextview;

  @NonNull
  public final TextView reasonTv;

  /**
   * Private, so the only way in is bind, which checks every argument for null before calling this.
   */
  private ItemCartChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionTv,
      @NonNull MaterialCardView imageLayout, @NonNull ProgressBar imageProgressbar,
      @NonNull ImageView productImageview, @NonNull TextView productNameTextview,
      @NonNull TextView reasonTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.imageLayout = imageLayout;
    this.imageProgressbar = imageProgressbar;
    this.productImageview = productImageview;
    this.productNameTextview = productNameTextview;
    this.reasonTv = reasonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done by hand so it follows
    // attachToParent exactly.
    View root = inflater.inflate(R.layout.item_cart_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartChangeBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    // Six lookups run in order: description, image layout, progress bar, image, name, reason. With
    // reason_tv and description_tv both missing, the message names description_tv, because that
    // lookup comes first.
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.image_layout;
      // This cast fails with ClassCastException if image_layout in this layout is not a
      // MaterialCardView.
      MaterialCardView imageLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_progressbar;
      ProgressBar imageProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageProgressbar == null) {
        break missingId;
      }

      id = R.id.product_imageview;
      ImageView productImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImageview == null) {
        break missingId;
      }

      id = R.id.product_name_textview;
      TextView productNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productNameTextview == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemCartChangeBinding((LinearLayout) rootView, descriptionTv, imageLayout,
          imageProgressbar, productImageview, productNameTextview, reasonTv);
    }
    // The numeric id is turned into its full resource name so the message shows the id's name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
