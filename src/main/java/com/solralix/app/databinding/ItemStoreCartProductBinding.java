/*
 * Binds the item_store_cart_product layout: a LinearLayout root holding ten required views, namely
 * a MaterialCardView, a ProgressBar, an ImageView, three MaterialButtons and four TextViews.
 * inflate creates the tree and passes it to bind; bind checks each id in alphabetical field order
 * and creates the binding only if all ten exist, otherwise it throws naming the first missing one.
 * Instances are immutable holders of these references.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemStoreCartProductBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imageLayout is a separate field from productImageview; both are required, and bind finds each
   * by its own id.
   */
  @NonNull
  public final MaterialCardView imageLayout;

  @NonNull
  public final ProgressBar imageProgressbar;

  /**
   * minusButton, plusButton and removeButton share the MaterialButton type, so the compiler cannot
   * catch one passed in another's place.
   */
  @NonNull
  public final MaterialButton minusButton;

  @NonNull
  public final TextView optionNameTv;

  @NonNull
  public final MaterialButton plusButton;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final ImageView productImageview;

  @NonNull
  public final TextView productNameTextview;

  @NonNull
  public final TextView quantityTextview;

  @NonNull
  public final MaterialButton removeButton;

  /**
   * Parameter order must match the call in bind; with three MaterialButtons and four TextViews, a
   * swapped argument still compiles.
   */
  private ItemStoreCartProductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView imageLayout, @NonNull ProgressBar imageProgressbar,
      @NonNull MaterialButton minusButton, @NonNull TextView optionNameTv,
      @NonNull MaterialButton plusButton, @NonNull TextView priceTextview,
      @NonNull ImageView productImageview, @NonNull TextView productNameTextview,
      @NonNull TextView quantityTextview, @NonNull MaterialButton removeButton) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageProgressbar = imageProgressbar;
    this.minusButton = minusButton;
    this.optionNameTv = optionNameTv;
    this.plusButton = plusButton;
    this.priceTextview = priceTextview;
    this.productImageview = productImageview;
    this.productNameTextview = productNameTextview;
    this.quantityTextview = quantityTextview;
    this.removeButton = removeButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens only through addView
    // below.
    View root = inflater.inflate(R.layout.item_store_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCartProductBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.image_layout;
      // A view under this id that is not a MaterialCardView makes this cast throw
      // ClassCastException before the null check is reached.
      MaterialCardView imageLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_progressbar;
      ProgressBar imageProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageProgressbar == null) {
        break missingId;
      }

      id = R.id.minus_button;
      MaterialButton minusButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.option_name_tv;
      TextView optionNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionNameTv == null) {
        break missingId;
      }

      id = R.id.plus_button;
      MaterialButton plusButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // price_textview is also looked up by ItemStoreCartListBinding; each bind searches only
      // under its own rootView, so the shared name does not mix the two.
      id = R.id.price_textview;
      TextView priceTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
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

      id = R.id.quantity_textview;
      TextView quantityTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityTextview == null) {
        break missingId;
      }

      id = R.id.remove_button;
      MaterialButton removeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // All ten lookups passed; the root must be a LinearLayout or this cast throws.
      return new ItemStoreCartProductBinding((LinearLayout) rootView, imageLayout, imageProgressbar,
          minusButton, optionNameTv, plusButton, priceTextview, productImageview,
          productNameTextview, quantityTextview, removeButton);
    }
    // With every view present except remove_button, nine checks pass, id is left at
    // R.id.remove_button and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
