/*
 * Keeps typed references to the eight required views of the item_store_order_product_list layout,
 * whose root must be a CardView. inflate creates the layout and passes its root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only if all are present;
 * otherwise it throws, naming the first missing id. Because the constructor is private, bind is
 * the only way to get an instance.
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
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemStoreOrderProductListBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView brandNameTextview;

  /**
   * imageLayout is a MaterialCardView nested inside the CardView root. The two card types differ,
   * and bind casts each one to its own class.
   */
  @NonNull
  public final MaterialCardView imageLayout;

  @NonNull
  public final ProgressBar imageProgressbar;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final ImageView productImageview;

  @NonNull
  public final TextView productNameTextview;

  @NonNull
  public final TextView quantityTextview;

  private ItemStoreOrderProductListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView brandNameTextview,
      @NonNull MaterialCardView imageLayout, @NonNull ProgressBar imageProgressbar,
      @NonNull TextView priceTextview, @NonNull ImageView productImageview,
      @NonNull TextView productNameTextview, @NonNull TextView quantityTextview) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.brandNameTextview = brandNameTextview;
    this.imageLayout = imageLayout;
    this.imageProgressbar = imageProgressbar;
    this.priceTextview = priceTextview;
    this.productImageview = productImageview;
    this.productNameTextview = productNameTextview;
    this.quantityTextview = quantityTextview;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the row unattached and without container layout params. A caller that needs those
   * should use the three-argument form with a parent.
   */
  @NonNull
  public static ItemStoreOrderProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent only supplies layout params to LayoutInflater. Adding the view is a separate step
   * that runs only when attachToParent is true, and that step needs a non-null parent.
   */
  @NonNull
  public static ItemStoreOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_order_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreOrderProductListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure message can name it after a break.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.brand_name_textview;
      TextView brandNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandNameTextview == null) {
        break missingId;
      }

      id = R.id.image_layout;
      MaterialCardView imageLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_progressbar;
      ProgressBar imageProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageProgressbar == null) {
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

      // Reached only when all eight lookups returned views. The cast of the root to CardView can
      // still throw a ClassCastException if the layout root has another type.
      return new ItemStoreOrderProductListBinding((CardView) rootView, bottomLayout,
          brandNameTextview, imageLayout, imageProgressbar, priceTextview, productImageview,
          productNameTextview, quantityTextview);
    }
    // Example: a layout without quantity_textview passes the first seven lookups and breaks with
    // id set to R.id.quantity_textview. The message then ends with its resource name, of the form
    // package:id/quantity_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
