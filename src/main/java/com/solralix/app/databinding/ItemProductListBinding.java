/*
 * Gives typed access to the views of the item_product_list layout, including the minus, plus and
 * quantity views. Both inflate methods inflate the layout and pass its root to bind, which looks
 * up sixteen children by id in a fixed order and passes them, with the root card, to the private
 * constructor. bind sets no text, images or listeners, so filling the views in is up to the
 * caller. Binding stops with a NullPointerException naming the first absent id, or with a
 * ClassCastException when a found view has another class than its cast.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProductListBinding {
  /**
   * The top-level card returned by getRoot; bind also stores this same object in cardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton addToCartButton;

  @NonNull
  public final TextView brandNameTv;

  /**
   * Cast to FrameLayout in bind, so the buttons_layout view must be a FrameLayout or a subclass of
   * it.
   */
  @NonNull
  public final FrameLayout buttonsLayout;

  /**
   * Bind fills this field with the root card rather than a looked-up child, so it is the same view
   * as getRoot().
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ProgressBar imageProgressbar;

  @NonNull
  public final MaterialButton minusButton;

  @NonNull
  public final TextView oldPriceTextview;

  @NonNull
  public final MaterialButton plusButton;

  /**
   * Cast to RelativeLayout in bind, while pricesLayout below is cast to LinearLayout; changing
   * either container type in the layout means changing the field type here too.
   */
  @NonNull
  public final RelativeLayout priceContainer;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final LinearLayout pricesLayout;

  @NonNull
  public final ImageView productImageview;

  @NonNull
  public final TextView productNameTextview;

  @NonNull
  public final TextView quantityTextview;

  /**
   * Only bind calls this, and only once all sixteen lookups have succeeded, so every argument is
   * non-null.
   */
  private ItemProductListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton addToCartButton, @NonNull TextView brandNameTv,
      @NonNull FrameLayout buttonsLayout, @NonNull MaterialCardView cardView,
      @NonNull TextView discountTv, @NonNull Guideline guideline, @NonNull FrameLayout imageLayout,
      @NonNull ProgressBar imageProgressbar, @NonNull MaterialButton minusButton,
      @NonNull TextView oldPriceTextview, @NonNull MaterialButton plusButton,
      @NonNull RelativeLayout priceContainer, @NonNull TextView priceTextview,
      @NonNull LinearLayout pricesLayout, @NonNull ImageView productImageview,
      @NonNull TextView productNameTextview, @NonNull TextView quantityTextview) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.brandNameTv = brandNameTv;
    this.buttonsLayout = buttonsLayout;
    this.cardView = cardView;
    this.discountTv = discountTv;
    this.guideline = guideline;
    this.imageLayout = imageLayout;
    this.imageProgressbar = imageProgressbar;
    this.minusButton = minusButton;
    this.oldPriceTextview = oldPriceTextview;
    this.plusButton = plusButton;
    this.priceContainer = priceContainer;
    this.priceTextview = priceTextview;
    this.pricesLayout = pricesLayout;
    this.productImageview = productImageview;
    this.productNameTextview = productNameTextview;
    this.quantityTextview = quantityTextview;
  }

  /**
   * Returns the root card that inflate built or that bind was given.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from XML are not turned into
   * layout params until a parent adds it.
   */
  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build suitable layout params; false keeps the inflater from
    // attaching, and the attach below runs only on request. Passing true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere; the root has to be a MaterialCardView, and every id below
   * must exist beneath it with the class it is cast to.
   */
  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    missingId: {
      // Each lookup searches below rootView, not rootView itself, and a null result jumps straight
      // past the constructor call to the error path.
      id = R.id.add_to_cart_button;
      MaterialButton addToCartButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.brand_name_tv;
      TextView brandNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandNameTv == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      FrameLayout buttonsLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // No lookup: the root itself is used, so only a root of the wrong class can fail here, with
      // a ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.discount_tv;
      TextView discountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_progressbar;
      ProgressBar imageProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageProgressbar == null) {
        break missingId;
      }

      // Example: if minus_button is missing, the break leaves id at R.id.minus_button, after the
      // seven lookups above it have already passed.
      id = R.id.minus_button;
      MaterialButton minusButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.old_price_textview;
      TextView oldPriceTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextview == null) {
        break missingId;
      }

      id = R.id.plus_button;
      MaterialButton plusButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.price_container;
      RelativeLayout priceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      id = R.id.prices_layout;
      LinearLayout pricesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pricesLayout == null) {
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

      // Reached only when all sixteen lookups found views; the root is cast once more for the
      // rootView argument.
      return new ItemProductListBinding((MaterialCardView) rootView, addToCartButton, brandNameTv,
          buttonsLayout, cardView, discountTv, guideline, imageLayout, imageProgressbar,
          minusButton, oldPriceTextview, plusButton, priceContainer, priceTextview, pricesLayout,
          productImageview, productNameTextview, quantityTextview);
    }
    // Entered only through a break; getResourceName expands the stored id into its full resource
    // name, so the minus_button example yields a message ending in id/minus_button. The local
    // missingId and the label of the same name live in separate Java namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
