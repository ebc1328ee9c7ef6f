/*
 * Gives typed, ready-found references to every view of the product detail layout. The inflate
 * overloads create the tree from R.layout.activity_product_detail and hand its root to bind. bind
 * looks each required view up by ID in a fixed order, stops at the first one absent and throws
 * with that view's resource name; otherwise it passes them all to the private constructor.
 * backView is not looked up: it is the root itself, so it and getRoot return the same object.
 * Fields are final and set once, so an instance always reflects the tree it was bound to.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * An instance exists only for a tree in which every listed ID was found with a compatible class;
 * there is no partially bound state.
 */
public final class ActivityProductDetailBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout when the constructor is called.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addToCartButton;

  /**
   * The same object as rootView, since bind assigns it from the root view without a lookup.
   */
  @NonNull
  public final CoordinatorLayout backView;

  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final TextView brandNameUiTv;

  @NonNull
  public final FrameLayout buttonsView;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton likeImageButton;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final TextView oldPriceTextview;

  /**
   * Typed as the indicator widget from the imported viewpagerindicator library, so the view with
   * ID page_indicator_view must be that class or the cast in bind fails.
   */
  @NonNull
  public final ViewPagerIndicator pageIndicatorView;

  @NonNull
  public final Button plusButton;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final TextView productCodeTv;

  @NonNull
  public final TextView productCodeUiTv;

  @NonNull
  public final TextView productDesctiptionTv;

  @NonNull
  public final ViewPager productImagesViewpager;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView quantityTextview;

  @NonNull
  public final RecyclerView relatedProductsRecyclerview;

  @NonNull
  public final TextView relatedProductsTv;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final Button showAllButton;

  @NonNull
  public final RecyclerView specsRecyclerview;

  @NonNull
  public final RecyclerView variationsRecyclerview;

  /**
   * view and view3 to view7 are typed as plain View, so bind does no cast for them; any widget
   * class under those IDs is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final ImageButton zoomImageButton;

  /**
   * Takes the root plus one argument per field, in the same order as the field list; bind supplies
   * them only after each has been checked non-null.
   */
  private ActivityProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addToCartButton, @NonNull CoordinatorLayout backView,
      @NonNull TextView brandNameTv, @NonNull TextView brandNameUiTv,
      @NonNull FrameLayout buttonsView, @NonNull ProgressBar contentProgress,
      @NonNull LinearLayout contentView, @NonNull Guideline guideline,
      @NonNull ImageButton likeImageButton, @NonNull Button minusButton,
      @NonNull TextView oldPriceTextview, @NonNull ViewPagerIndicator pageIndicatorView,
      @NonNull Button plusButton, @NonNull LinearLayout priceContainer,
      @NonNull TextView priceTextview, @NonNull TextView productCodeTv,
      @NonNull TextView productCodeUiTv, @NonNull TextView productDesctiptionTv,
      @NonNull ViewPager productImagesViewpager, @NonNull TextView productNameTv,
      @NonNull TextView quantityTextview, @NonNull RecyclerView relatedProductsRecyclerview,
      @NonNull TextView relatedProductsTv, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull Button showAllButton, @NonNull RecyclerView specsRecyclerview,
      @NonNull RecyclerView variationsRecyclerview, @NonNull View view, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull ImageButton zoomImageButton) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.backView = backView;
    this.brandNameTv = brandNameTv;
    this.brandNameUiTv = brandNameUiTv;
    this.buttonsView = buttonsView;
    this.contentProgress = contentProgress;
    this.contentView = contentView;
    this.guideline = guideline;
    this.likeImageButton = likeImageButton;
    this.minusButton = minusButton;
    this.oldPriceTextview = oldPriceTextview;
    this.pageIndicatorView = pageIndicatorView;
    this.plusButton = plusButton;
    this.priceContainer = priceContainer;
    this.priceTextview = priceTextview;
    this.productCodeTv = productCodeTv;
    this.productCodeUiTv = productCodeUiTv;
    this.productDesctiptionTv = productDesctiptionTv;
    this.productImagesViewpager = productImagesViewpager;
    this.productNameTv = productNameTv;
    this.quantityTextview = quantityTextview;
    this.relatedProductsRecyclerview = relatedProductsRecyclerview;
    this.relatedProductsTv = relatedProductsTv;
    this.shimmerContainer = shimmerContainer;
    this.showAllButton = showAllButton;
    this.specsRecyclerview = specsRecyclerview;
    this.variationsRecyclerview = variationsRecyclerview;
    this.view = view;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.zoomImageButton = zoomImageButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root is inflated without a parent to resolve
    // its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, which bind needs. Any parent still shapes the layout parameters, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so on a break it identifies the first view not found.
    int id;
    missingId: {
      id = R.id.add_to_cart_button;
      // Lookups run in a fixed order, and the first null ends the block. If both
      // add_to_cart_button and zoom_image_button are absent, only add_to_cart_button is reported.
      Button addToCartButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      // Taken from the root, not found by ID. The cast runs after the add_to_cart_button check, so
      // a root that is not a CoordinatorLayout throws ClassCastException here, unless that button
      // was already reported missing.
      CoordinatorLayout backView = (CoordinatorLayout) rootView;

      id = R.id.brand_name_tv;
      TextView brandNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandNameTv == null) {
        break missingId;
      }

      id = R.id.brand_name_ui_tv;
      TextView brandNameUiTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandNameUiTv == null) {
        break missingId;
      }

      id = R.id.buttons_view;
      FrameLayout buttonsView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.like_image_button;
      ImageButton likeImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (likeImageButton == null) {
        break missingId;
      }

      id = R.id.minus_button;
      Button minusButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.old_price_textview;
      TextView oldPriceTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextview == null) {
        break missingId;
      }

      id = R.id.page_indicator_view;
      // Same null check as the others, but the cast is to a library widget class; a plain View
      // under page_indicator_view would throw ClassCastException here.
      ViewPagerIndicator pageIndicatorView = (ViewPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.plus_button;
      Button plusButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      id = R.id.product_code_tv;
      TextView productCodeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productCodeTv == null) {
        break missingId;
      }

      id = R.id.product_code_ui_tv;
      TextView productCodeUiTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productCodeUiTv == null) {
        break missingId;
      }

      id = R.id.product_desctiption_tv;
      TextView productDesctiptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDesctiptionTv == null) {
        break missingId;
      }

      id = R.id.product_images_viewpager;
      ViewPager productImagesViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (productImagesViewpager == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.quantity_textview;
      TextView quantityTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityTextview == null) {
        break missingId;
      }

      id = R.id.related_products_recyclerview;
      RecyclerView relatedProductsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (relatedProductsRecyclerview == null) {
        break missingId;
      }

      id = R.id.related_products_tv;
      TextView relatedProductsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relatedProductsTv == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.show_all_button;
      Button showAllButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (showAllButton == null) {
        break missingId;
      }

      id = R.id.specs_recyclerview;
      RecyclerView specsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (specsRecyclerview == null) {
        break missingId;
      }

      id = R.id.variations_recyclerview;
      RecyclerView variationsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (variationsRecyclerview == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast here, so a view of any class with ID view satisfies the lookup; only its absence
      // ends binding. The same holds for view3 through view7.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.zoom_image_button;
      ImageButton zoomImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (zoomImageButton == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; backView was cast from the same object, so
      // both references are identical.
      return new ActivityProductDetailBinding((CoordinatorLayout) rootView, addToCartButton,
          backView, brandNameTv, brandNameUiTv, buttonsView, contentProgress, contentView, guideline,
          likeImageButton, minusButton, oldPriceTextview, pageIndicatorView, plusButton,
          priceContainer, priceTextview, productCodeTv, productCodeUiTv, productDesctiptionTv,
          productImagesViewpager, productNameTv, quantityTextview, relatedProductsRecyclerview,
          relatedProductsTv, shimmerContainer, showAllButton, specsRecyclerview,
          variationsRecyclerview, view, view3, view4, view5, view6, view7, zoomImageButton);
    }
    // getResourceName converts the integer still held in id into its full resource name. That name
    // is the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name has the form package:type/entry. A missing zoom button, for example,
    // reports "Missing required view with ID: com.solralix.app:id/zoom_image_button".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
