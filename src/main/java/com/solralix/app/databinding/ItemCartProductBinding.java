/*
 * Binds a cart product row: a ConstraintLayout root with brand, product name, price and quantity
 * TextViews, an image area (FrameLayout, ProgressBar, ImageView) and minus, plus and remove
 * MaterialButtons. inflate builds the tree from item_cart_product, attaches it when asked, and
 * calls bind. bind resolves all ten children in field order and stops at the first one missing
 * with a NullPointerException naming its id. Otherwise it passes every view to the private
 * constructor, so each public field is non-null for the binding's lifetime.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCartProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandNameTextview;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ProgressBar imageProgressbar;

  @NonNull
  public final MaterialButton minusButton;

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
   * Only bind calls this, after each of the ten views has been found, so no argument reaches here
   * as null.
   */
  private ItemCartProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandNameTextview, @NonNull FrameLayout imageLayout,
      @NonNull ProgressBar imageProgressbar, @NonNull MaterialButton minusButton,
      @NonNull MaterialButton plusButton, @NonNull TextView priceTextview,
      @NonNull ImageView productImageview, @NonNull TextView productNameTextview,
      @NonNull TextView quantityTextview, @NonNull MaterialButton removeButton) {
    this.rootView = rootView;
    this.brandNameTextview = brandNameTextview;
    this.imageLayout = imageLayout;
    this.imageProgressbar = imageProgressbar;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.priceTextview = priceTextview;
    this.productImageview = productImageview;
    this.productNameTextview = productNameTextview;
    this.quantityTextview = quantityTextview;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; false stops the inflater from attaching it, and
    // addView below does that only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartProductBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    // Ten children are checked in order, brand first and remove button last. A layout missing both
    // price_textview and remove_button fails at the sixth lookup and reports only price_textview,
    // so fixing one missing id can reveal the next.
    missingId: {
      id = R.id.brand_name_textview;
      TextView brandNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandNameTextview == null) {
        break missingId;
      }

      id = R.id.image_layout;
      // image_layout is cast to FrameLayout here, while ItemCartChangeBinding casts the same id to
      // MaterialCardView. Each binding must match its own layout's view class.
      FrameLayout imageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.plus_button;
      MaterialButton plusButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new ItemCartProductBinding((ConstraintLayout) rootView, brandNameTextview, imageLayout,
          imageProgressbar, minusButton, plusButton, priceTextview, productImageview,
          productNameTextview, quantityTextview, removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A caller handling this failure has to catch NullPointerException, since that is the type
    // thrown for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
