/*
 * Binds the layout_product_attribute_sheet layout, whose root is a CoordinatorLayout, to fifteen
 * final typed child references. Both inflate overloads funnel into bind. bind looks up each child
 * by id in a fixed order and then either builds a binding holding all of them or throws on the
 * first id it cannot find. Because every field is final and set only in the private constructor, a
 * binding always holds a complete set of views.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutProductAttributeSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addToCartButton;

  @NonNull
  public final RecyclerView attributeCombinationRecyclerview;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final MaterialButton detailButton;

  @NonNull
  public final TextView discountTextview;

  /**
   * dividerView and extraSpace are typed only as View. bind casts neither of them, so any widget
   * class carrying those ids is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View extraSpace;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ProgressBar imageProgressbar;

  @NonNull
  public final TextView oldPriceTextview;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView storeNameTv;

  private LayoutProductAttributeSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addToCartButton,
      @NonNull RecyclerView attributeCombinationRecyclerview,
      @NonNull NestedScrollView bottomSheet, @NonNull ImageButton cancelButton,
      @NonNull MaterialButton detailButton, @NonNull TextView discountTextview,
      @NonNull View dividerView, @NonNull View extraSpace, @NonNull MaterialCardView imageCard,
      @NonNull ProgressBar imageProgressbar, @NonNull TextView oldPriceTextview,
      @NonNull TextView priceTextview, @NonNull ImageView productIv,
      @NonNull TextView productNameTv, @NonNull TextView storeNameTv) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.attributeCombinationRecyclerview = attributeCombinationRecyclerview;
    this.bottomSheet = bottomSheet;
    this.cancelButton = cancelButton;
    this.detailButton = detailButton;
    this.discountTextview = discountTextview;
    this.dividerView = dividerView;
    this.extraSpace = extraSpace;
    this.imageCard = imageCard;
    this.imageProgressbar = imageProgressbar;
    this.oldPriceTextview = oldPriceTextview;
    this.priceTextview = priceTextview;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.storeNameTv = storeNameTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductAttributeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against, so those attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductAttributeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets a non-null parent shape the root's layout
    // parameters. The attach step is left to addView below.
    View root = inflater.inflate(R.layout.layout_product_attribute_sheet, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductAttributeSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit point, which is a break to the code
    // after it. Only a complete set of views reaches the constructor call.
    missingId: {
      id = R.id.add_to_cart_button;
      // The cast is checked at run time. If a view with this id exists but is of another class, a
      // ClassCastException escapes instead of the missing-view exception. The same holds for every
      // cast lookup below.
      MaterialButton addToCartButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.attribute_combination_recyclerview;
      RecyclerView attributeCombinationRecyclerview =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (attributeCombinationRecyclerview == null) {
        break missingId;
      }

      // The id is set before each search, so on a break it names exactly the view that was not
      // found. If bottomSheet is absent, for example, the exception reports bottomSheet and none
      // of the twelve later ids are checked.
      id = R.id.bottomSheet;
      NestedScrollView bottomSheet = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageButton cancelButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.detail_button;
      MaterialButton detailButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.discount_textview;
      TextView discountTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountTextview == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.extraSpace;
      View extraSpace = ViewBindings.findChildViewById(rootView, id);
      if (extraSpace == null) {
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

      id = R.id.product_iv;
      ImageView productIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups have succeeded. A root that is not a
      // CoordinatorLayout therefore fails with a ClassCastException only when every child is
      // present.
      return new LayoutProductAttributeSheetBinding((CoordinatorLayout) rootView, addToCartButton,
          attributeCombinationRecyclerview, bottomSheet, cancelButton, detailButton,
          discountTextview, dividerView, extraSpace, imageCard, imageProgressbar, oldPriceTextview,
          priceTextview, productIv, productNameTv, storeNameTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // a readable resource rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
