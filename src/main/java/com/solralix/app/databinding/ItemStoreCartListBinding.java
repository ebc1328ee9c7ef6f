/*
 * Binds the item_store_cart_list layout, whose LinearLayout root holds seventeen required child
 * views: ten TextViews, two MaterialButtons, two nested LinearLayouts, a Guideline, a RecyclerView
 * and an ImageView. inflate builds the tree and always ends in bind, which looks the children up
 * one by one and throws on the first that is absent, so a binding is either complete or not
 * created. The binding only captures references; it sets no text, listeners or adapter, which is
 * left to whoever holds it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemStoreCartListBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view; here it is looked up and required just like the
   * visible children.
   */
  @NonNull
  public final Guideline centerGuide;

  /**
   * Only the reference is kept; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView childRecyclerview;

  @NonNull
  public final TextView deliveryNoteTv;

  @NonNull
  public final TextView deliveryPriceTextview;

  @NonNull
  public final TextView deliveryTv;

  /**
   * linearLayout and linearLayout4 take their names straight from ids that are already camelCase.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView minAmountNoteTv;

  @NonNull
  public final MaterialButton orderButton;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final MaterialButton storeInfoButton;

  @NonNull
  public final ImageView storeIv;

  @NonNull
  public final TextView storeNameTextview;

  @NonNull
  public final TextView storeNoteTv;

  @NonNull
  public final TextView sumTextview;

  @NonNull
  public final TextView sumTv;

  /**
   * Ten parameters are TextViews, so passing them in the wrong order still compiles and silently
   * swaps fields; keep this order aligned with the call in bind.
   */
  private ItemStoreCartListBinding(@NonNull LinearLayout rootView, @NonNull Guideline centerGuide,
      @NonNull RecyclerView childRecyclerview, @NonNull TextView deliveryNoteTv,
      @NonNull TextView deliveryPriceTextview, @NonNull TextView deliveryTv,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout4,
      @NonNull TextView minAmountNoteTv, @NonNull MaterialButton orderButton,
      @NonNull TextView priceTextview, @NonNull TextView priceTv,
      @NonNull MaterialButton storeInfoButton, @NonNull ImageView storeIv,
      @NonNull TextView storeNameTextview, @NonNull TextView storeNoteTv,
      @NonNull TextView sumTextview, @NonNull TextView sumTv) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.childRecyclerview = childRecyclerview;
    this.deliveryNoteTv = deliveryNoteTv;
    this.deliveryPriceTextview = deliveryPriceTextview;
    this.deliveryTv = deliveryTv;
    this.linearLayout = linearLayout;
    this.linearLayout4 = linearLayout4;
    this.minAmountNoteTv = minAmountNoteTv;
    this.orderButton = orderButton;
    this.priceTextview = priceTextview;
    this.priceTv = priceTv;
    this.storeInfoButton = storeInfoButton;
    this.storeIv = storeIv;
    this.storeNameTextview = storeNameTextview;
    this.storeNoteTv = storeNoteTv;
    this.sumTextview = sumTextview;
    this.sumTv = sumTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured in bind, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ItemStoreCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters come from a container and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_cart_list, parent, false);
    if (attachToParent) {
      // Runs after inflation, so a NullPointerException from a null parent comes only when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCartListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    // Lookups follow the constructor's parameter order; after the first null, the remaining ids
    // are not searched.
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.child_recyclerview;
      // The cast checks only the type; a view with this id that is not a RecyclerView throws
      // ClassCastException.
      RecyclerView childRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerview == null) {
        break missingId;
      }

      id = R.id.delivery_note_tv;
      TextView deliveryNoteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteTv == null) {
        break missingId;
      }

      id = R.id.delivery_price_textview;
      TextView deliveryPriceTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTextview == null) {
        break missingId;
      }

      id = R.id.delivery_tv;
      TextView deliveryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.min_amount_note_tv;
      TextView minAmountNoteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minAmountNoteTv == null) {
        break missingId;
      }

      // Both buttons must be MaterialButtons; a plain Button under this id fails the cast, since
      // MaterialButton is its subclass and not the reverse.
      id = R.id.order_button;
      MaterialButton orderButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      // price_tv and price_textview are separate ids, so each gets its own lookup and field; the
      // same holds for sum_tv and sum_textview.
      id = R.id.price_tv;
      TextView priceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.store_info_button;
      MaterialButton storeInfoButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (storeInfoButton == null) {
        break missingId;
      }

      id = R.id.store_iv;
      ImageView storeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (storeIv == null) {
        break missingId;
      }

      id = R.id.store_name_textview;
      TextView storeNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextview == null) {
        break missingId;
      }

      id = R.id.store_note_tv;
      TextView storeNoteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeNoteTv == null) {
        break missingId;
      }

      id = R.id.sum_textview;
      TextView sumTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sumTextview == null) {
        break missingId;
      }

      id = R.id.sum_tv;
      TextView sumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sumTv == null) {
        break missingId;
      }

      // All seventeen were found; the root cast requires the layout's top view to be a
      // LinearLayout.
      return new ItemStoreCartListBinding((LinearLayout) rootView, centerGuide, childRecyclerview,
          deliveryNoteTv, deliveryPriceTextview, deliveryTv, linearLayout, linearLayout4,
          minAmountNoteTv, orderButton, priceTextview, priceTv, storeInfoButton, storeIv,
          storeNameTextview, storeNoteTv, sumTextview, sumTv);
    }
    // Only the first missing id is reported: if both center_guide and sum_tv were absent, id would
    // still be R.id.center_guide because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
