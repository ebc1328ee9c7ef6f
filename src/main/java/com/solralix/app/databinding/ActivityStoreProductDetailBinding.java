/*
 * Holds direct references to the widgets of the store product detail screen so callers reach them
 * without repeated lookups. Either inflate overload inflates
 * R.layout.activity_store_product_detail and passes the root to bind. bind resolves every id under
 * that root in a fixed order, casts each match to its widget type and hands them all to the
 * private constructor. If an id finds no view, bind stops at that id and throws a
 * NullPointerException naming it. The fields are final and never change after construction, and
 * getRoot returns the CoordinatorLayout root that bind received.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each instance keeps strong references to all bound views, so the views stay reachable for as
 * long as the binding is held.
 */
public final class ActivityStoreProductDetailBinding {
  /**
   * Private and exposed only through getRoot; bind stores the same object here and in backView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addToCartButton;

  @NonNull
  public final RecyclerView attributesRecyclerview;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout backView;

  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final TextView brandNameUiTv;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView discountTextview;

  /**
   * Declared as plain View, so bind does no cast and accepts a view of any class under this id.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout imageConstraint;

  @NonNull
  public final ImageButton likeImageButton;

  @NonNull
  public final TextView oldPriceTextview;

  @NonNull
  public final RecyclerView optionsRecyclerview;

  @NonNull
  public final ViewPagerIndicator pageIndicatorView;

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
  public final RecyclerView relatedProductsRecyclerview;

  @NonNull
  public final TextView relatedProductsTv;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final Button showAllButton;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final RecyclerView variationsRecyclerview;

  /**
   * This field and view3 through view7 are plain View like emptyView, so only the presence of each
   * id is checked, never its class.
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
   * Private, so instances come only from bind, which calls this after every lookup has succeeded;
   * every argument is therefore non-null. The call in bind passes arguments by position, and many
   * share a type (TextView, RecyclerView, View). Reordering parameters here without matching the
   * call would silently swap views rather than fail to compile.
   */
  private ActivityStoreProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addToCartButton, @NonNull RecyclerView attributesRecyclerview,
      @NonNull CoordinatorLayout backView, @NonNull TextView brandNameTv,
      @NonNull TextView brandNameUiTv, @NonNull ProgressBar contentProgress,
      @NonNull LinearLayout contentView, @NonNull TextView discountTextview, @NonNull View emptyView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout imageConstraint,
      @NonNull ImageButton likeImageButton, @NonNull TextView oldPriceTextview,
      @NonNull RecyclerView optionsRecyclerview, @NonNull ViewPagerIndicator pageIndicatorView,
      @NonNull TextView priceTextview, @NonNull TextView productCodeTv,
      @NonNull TextView productCodeUiTv, @NonNull TextView productDesctiptionTv,
      @NonNull ViewPager productImagesViewpager, @NonNull TextView productNameTv,
      @NonNull RecyclerView relatedProductsRecyclerview, @NonNull TextView relatedProductsTv,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull Button showAllButton,
      @NonNull TextView storeNameTv, @NonNull RecyclerView variationsRecyclerview,
      @NonNull View view, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull ImageButton zoomImageButton) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.attributesRecyclerview = attributesRecyclerview;
    this.backView = backView;
    this.brandNameTv = brandNameTv;
    this.brandNameUiTv = brandNameUiTv;
    this.contentProgress = contentProgress;
    this.contentView = contentView;
    this.discountTextview = discountTextview;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.imageConstraint = imageConstraint;
    this.likeImageButton = likeImageButton;
    this.oldPriceTextview = oldPriceTextview;
    this.optionsRecyclerview = optionsRecyclerview;
    this.pageIndicatorView = pageIndicatorView;
    this.priceTextview = priceTextview;
    this.productCodeTv = productCodeTv;
    this.productCodeUiTv = productCodeUiTv;
    this.productDesctiptionTv = productDesctiptionTv;
    this.productImagesViewpager = productImagesViewpager;
    this.productNameTv = productNameTv;
    this.relatedProductsRecyclerview = relatedProductsRecyclerview;
    this.relatedProductsTv = relatedProductsTv;
    this.shimmerContainer = shimmerContainer;
    this.showAllButton = showAllButton;
    this.storeNameTv = storeNameTv;
    this.variationsRecyclerview = variationsRecyclerview;
    this.view = view;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.zoomImageButton = zoomImageButton;
  }

  /**
   * Returns the view bind received, already cast to CoordinatorLayout. For this layout it is the
   * same object as backView.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. With a null parent, LayoutInflater has no container to
   * build layout params from, so the root's own layout_ attributes are not applied until something
   * adds it to a parent.
   */
  @NonNull
  public static ActivityStoreProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the parent only supplies layout
   * params, and attaching is left to addView below. If attachToParent is true, parent must be
   * non-null, otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityStoreProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a required view is missing, the exception comes out of this
    // method with the inflated root already added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a CoordinatorLayout and every matched view to be the declared class;
   * otherwise a cast throws ClassCastException. A missing id throws NullPointerException instead.
   */
  @NonNull
  public static ActivityStoreProductDetailBinding bind(@NonNull View rootView) {
    // Always holds the id most recently tried, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Success returns
    // from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported. For example,
      // if both like_image_button and zoom_image_button are absent, the break happens at
      // like_image_button and the message names only that one.
      id = R.id.add_to_cart_button;
      MaterialButton addToCartButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.attributes_recyclerview;
      RecyclerView attributesRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (attributesRecyclerview == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException at this step, before any of the later ids are checked.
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

      id = R.id.discount_textview;
      TextView discountTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountTextview == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // No cast is applied, because the field type is plain View.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_constraint;
      ConstraintLayout imageConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageConstraint == null) {
        break missingId;
      }

      id = R.id.like_image_button;
      ImageButton likeImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (likeImageButton == null) {
        break missingId;
      }

      id = R.id.old_price_textview;
      TextView oldPriceTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextview == null) {
        break missingId;
      }

      id = R.id.options_recyclerview;
      RecyclerView optionsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.page_indicator_view;
      ViewPagerIndicator pageIndicatorView = (ViewPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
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

      id = R.id.store_name_tv;
      TextView storeNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.variations_recyclerview;
      RecyclerView variationsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (variationsRecyclerview == null) {
        break missingId;
      }

      id = R.id.view;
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

      // Every local is non-null here. The root is cast again for the rootView parameter, which
      // succeeds because the same cast already passed for backView.
      return new ActivityStoreProductDetailBinding((CoordinatorLayout) rootView, addToCartButton,
          attributesRecyclerview, backView, brandNameTv, brandNameUiTv, contentProgress,
          contentView, discountTextview, emptyView, guideline, imageConstraint, likeImageButton,
          oldPriceTextview, optionsRecyclerview, pageIndicatorView, priceTextview, productCodeTv,
          productCodeUiTv, productDesctiptionTv, productImagesViewpager, productNameTv,
          relatedProductsRecyclerview, relatedProductsTv, shimmerContainer, showAllButton,
          storeNameTv, variationsRecyclerview, view, view3, view4, view5, view6, view7,
          zoomImageButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. An id that is not in the resources would make this call throw instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
