/*
 * Gives typed access to the views of the item_product_fixed layout. Both inflate methods build the
 * view tree and pass it to bind, and bind also accepts a tree inflated elsewhere. bind looks up
 * each required child by id and hands the results to the private constructor, which only stores
 * them. A missing child stops binding with a NullPointerException that names its resource, and a
 * view whose class differs from its cast stops it with a ClassCastException.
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

public final class ItemProductFixedBinding {
  /**
   * The top-level card, reachable through getRoot; bind stores this same object in cardView as
   * well.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton addToCartButton;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  /**
   * Not found by id: bind uses the root card for this field, so cardView and getRoot() return the
   * same view.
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
   * Called only from bind, after every lookup has succeeded, so none of these arguments is null
   * here.
   */
  private ItemProductFixedBinding(@NonNull MaterialCardView rootView,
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
   * Returns the card that inflate created or that bind was given, which is the view to place in a
   * hierarchy.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root gets no parent-specific layout params
   * from its XML.
   */
  @NonNull
  public static ItemProductFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it, and false
    // keeps the inflater from adding the view itself. With attachToParent true the parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.item_product_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated tree: the root must be a MaterialCardView, and each id below must
   * resolve to a view of its cast class.
   */
  @NonNull
  public static ItemProductFixedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id.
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

      // The root stands in for cardView, so this step cannot take the missing-id path; only a root
      // of the wrong class makes it fail.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Example: if the layout lacks discount_tv, the break leaves id at R.id.discount_tv, after
      // add_to_cart_button and buttons_layout were already found.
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
      return new ItemProductFixedBinding((MaterialCardView) rootView, addToCartButton,
          buttonsLayout, cardView, discountTv, favoriteButton, guideline, imageLayout,
          imageProgressbar, newLabelTextview, oldPriceTextview, priceTextview, productImageview,
          productNameTextview, storeNameTextview);
    }
    // Runs only after a break; getResourceName turns the stored numeric id into a full name,
    // ending in id/discount_tv in the example above. The local missingId does not clash with the
    // label, because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
