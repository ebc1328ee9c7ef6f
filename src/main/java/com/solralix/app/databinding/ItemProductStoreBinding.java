/*
 * Gives typed access to the views of the item_product_store layout, with the same views, view
 * classes and lookup order as item_product_fixed. Both inflate methods inflate that layout and
 * route the root through bind, which finds each child by id and passes them to the private
 * constructor. A child absent from the tree ends binding with a NullPointerException naming its
 * resource; a child or root of another class than its cast ends it with a ClassCastException.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProductStoreBinding {
  /**
   * The top-level card behind getRoot; bind stores this same object in cardView too.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton addToCartButton;

  /**
   * Cast to ConstraintLayout in bind, so the buttons_layout view in this layout must be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout buttonsLayout;

  /**
   * Filled with the root card rather than a looked-up child, so it and getRoot() refer to one
   * view.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ProgressBar imageProgressbar;

  @NonNull
  public final TextView newLabelTextview;

  @NonNull
  public final TextView oldPriceTextview;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final ImageView productImageview;

  @NonNull
  public final TextView productNameTextview;

  @NonNull
  public final TextView storeNameTextview;

  /**
   * Reached only from bind after every lookup has returned a view, so all arguments are non-null.
   */
  private ItemProductStoreBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton addToCartButton, @NonNull ConstraintLayout buttonsLayout,
      @NonNull MaterialCardView cardView, @NonNull TextView discountTv,
      @NonNull ImageButton favoriteButton, @NonNull Guideline guideline,
      @NonNull FrameLayout imageLayout, @NonNull ProgressBar imageProgressbar,
      @NonNull TextView newLabelTextview, @NonNull TextView oldPriceTextview,
      @NonNull TextView priceTextview, @NonNull ImageView productImageview,
      @NonNull TextView productNameTextview, @NonNull TextView storeNameTextview) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.buttonsLayout = buttonsLayout;
    this.cardView = cardView;
    this.discountTv = discountTv;
    this.favoriteButton = favoriteButton;
    this.guideline = guideline;
    this.imageLayout = imageLayout;
    this.imageProgressbar = imageProgressbar;
    this.newLabelTextview = newLabelTextview;
    this.oldPriceTextview = oldPriceTextview;
    this.priceTextview = priceTextview;
    this.productImageview = productImageview;
    this.productNameTextview = productNameTextview;
    this.storeNameTextview = storeNameTextview;
  }

  /**
   * Returns the card that inflate built or that was handed to bind.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout params wait until a parent
   * adds it.
   */
  @NonNull
  public static ItemProductStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build layout params, and false keeps the inflater from attaching; the
    // manual add below runs only on request and throws if the parent is null.
    View root = inflater.inflate(R.layout.item_product_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a tree inflated elsewhere, as long as its root is a MaterialCardView and each id below
   * resolves to a view of its cast class.
   */
  @NonNull
  public static ItemProductStoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    missingId: {
      // Lookups search the views below rootView, not the root itself, so the root card's own id is
      // never matched here.
      id = R.id.add_to_cart_button;
      MaterialButton addToCartButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // The root itself fills cardView, so this step cannot break; only a root of the wrong class
      // fails here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.discount_tv;
      TextView discountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      ImageButton favoriteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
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

      // Example: if new_label_textview is absent, the break leaves id at R.id.new_label_textview,
      // after the six lookups above have passed.
      id = R.id.new_label_textview;
      TextView newLabelTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newLabelTextview == null) {
        break missingId;
      }

      id = R.id.old_price_textview;
      TextView oldPriceTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextview == null) {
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

      id = R.id.store_name_textview;
      TextView storeNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextview == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views; the root is cast again for the
      // rootView argument.
      return new ItemProductStoreBinding((MaterialCardView) rootView, addToCartButton, buttonsLayout,
          cardView, discountTv, favoriteButton, guideline, imageLayout, imageProgressbar,
          newLabelTextview, oldPriceTextview, priceTextview, productImageview, productNameTextview,
          storeNameTextview);
    }
    // Runs only after a break; getResourceName expands the stored id into its full resource name,
    // so the example gives a message ending in id/new_label_textview. The local missingId and the
    // label share a name legally, as Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
