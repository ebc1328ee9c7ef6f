/*
 * Keeps typed references to the views of the item_store_order_list layout, so code that shows one
 * store order row can set its texts and images without looking views up again. Both inflate
 * overloads create the layout and hand its root to bind. bind searches for each of the nineteen
 * required children by id, in a fixed order. A binding is returned only when every child is found.
 * The first id that is not found stops the search and is named in the thrown exception.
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
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. All fields are final and set
 * once, so a binding keeps pointing at the same views for as long as it is held.
 */
public final class ItemStoreOrderListBinding {
  /**
   * Private, so callers reach it through getRoot, which returns it with its concrete
   * MaterialCardView type. bind casts the inflated root to that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView deliveryPriceTv;

  @NonNull
  public final TextView deliveryPriceUiTv;

  @NonNull
  public final TextView estimatedDeliveryTv;

  @NonNull
  public final TextView estimatedDeliveryUiTv;

  /**
   * A Guideline is a layout anchor rather than content, yet bind still requires it. If it is
   * removed from the layout, every bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ProgressBar imageProgressbar;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderPaymentTypeTv;

  @NonNull
  public final TextView orderPriceTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final ImageView storeIv;

  @NonNull
  public final TextView storeNameTv;

  /**
   * textView through textView5 keep the layout ids as they stand. bind requires each one in the
   * same way as the named views.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Stores the references without checks. They are non-null because bind calls this only after all
   * nineteen lookups succeed.
   */
  private ItemStoreOrderListBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView deliveryPriceTv, @NonNull TextView deliveryPriceUiTv,
      @NonNull TextView estimatedDeliveryTv, @NonNull TextView estimatedDeliveryUiTv,
      @NonNull Guideline guideline, @NonNull MaterialCardView imageCard,
      @NonNull ProgressBar imageProgressbar, @NonNull TextView orderDateTv,
      @NonNull TextView orderNoTv, @NonNull TextView orderPaymentTypeTv,
      @NonNull TextView orderPriceTv, @NonNull TextView orderStatusTv, @NonNull ImageView storeIv,
      @NonNull TextView storeNameTv, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.deliveryPriceTv = deliveryPriceTv;
    this.deliveryPriceUiTv = deliveryPriceUiTv;
    this.estimatedDeliveryTv = estimatedDeliveryTv;
    this.estimatedDeliveryUiTv = estimatedDeliveryUiTv;
    this.guideline = guideline;
    this.imageCard = imageCard;
    this.imageProgressbar = imageProgressbar;
    this.orderDateTv = orderDateTv;
    this.orderNoTv = orderNoTv;
    this.orderPaymentTypeTv = orderPaymentTypeTv;
    this.orderPriceTv = orderPriceTv;
    this.orderStatusTv = orderStatusTv;
    this.storeIv = storeIv;
    this.storeNameTv = storeNameTv;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot to a parent itself.
   */
  @NonNull
  public static ItemStoreOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed with attachToRoot false, so LayoutInflater builds the root's layout params
   * from the parent's type while this method handles attaching. When attachToParent is true,
   * parent must not be null, or addView throws a NullPointerException. Attaching happens before
   * bind, so if bind fails the view has already been added.
   */
  @NonNull
  public static ItemStoreOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreOrderListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block. Only the return at its end avoids the
    // exception below.
    missingId: {
      id = R.id.delivery_price_tv;
      TextView deliveryPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTv == null) {
        break missingId;
      }

      id = R.id.delivery_price_ui_tv;
      TextView deliveryPriceUiTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceUiTv == null) {
        break missingId;
      }

      id = R.id.estimated_delivery_tv;
      TextView estimatedDeliveryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryTv == null) {
        break missingId;
      }

      id = R.id.estimated_delivery_ui_tv;
      TextView estimatedDeliveryUiTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryUiTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_card;
      MaterialCardView imageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_progressbar;
      ProgressBar imageProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageProgressbar == null) {
        break missingId;
      }

      id = R.id.order_date_tv;
      TextView orderDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.order_payment_type_tv;
      TextView orderPaymentTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTypeTv == null) {
        break missingId;
      }

      id = R.id.order_price_tv;
      TextView orderPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.store_iv;
      ImageView storeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (storeIv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a MaterialCardView
      // fails here with a ClassCastException, not the missing-id error.
      return new ItemStoreOrderListBinding((MaterialCardView) rootView, deliveryPriceTv,
          deliveryPriceUiTv, estimatedDeliveryTv, estimatedDeliveryUiTv, guideline, imageCard,
          imageProgressbar, orderDateTv, orderNoTv, orderPaymentTypeTv, orderPriceTv, orderStatusTv,
          storeIv, storeNameTv, textView, textView2, textView3, textView4, textView5);
    }
    // Example: if order_no_tv is absent, the lookups before it pass and id is R.id.order_no_tv at
    // the break. getResourceName turns it into a name of the form package:id/order_no_tv, which
    // ends the message. Views after it are never checked, so adding one missing id may expose
    // another.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
