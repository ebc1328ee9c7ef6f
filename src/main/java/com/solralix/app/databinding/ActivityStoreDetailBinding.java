/*
 * Holds typed references to the store detail screen's views. These are the collapsing app bar, an
 * image pager with its page indicator, the store name, image and description, two lists, two
 * progress bars and two linear sections. inflate builds the tree from activity_store_detail and
 * passes its root to bind. bind checks thirteen ids in order and either constructs the object or
 * throws with the name of the first missing id. backView is not looked up but is the root itself,
 * so it and getRoot return the same object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityStoreDetailBinding {
  /**
   * bind also passes this object as backView, so the two fields hold the same CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * Same object as rootView, but public, while rootView is reached only through getRoot.
   */
  @NonNull
  public final CoordinatorLayout backView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ProgressBar imageProgressbar;

  @NonNull
  public final ViewPagerIndicator pageIndicatorView;

  @NonNull
  public final RecyclerView paramsRecyclerview;

  @NonNull
  public final RecyclerView productsRecyclerview;

  @NonNull
  public final LinearLayout storeDetailsView;

  @NonNull
  public final ViewPager storeImagesViewpager;

  @NonNull
  public final ImageView storeIv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final LinearLayout storeOptionsView;

  /**
   * Private; bind is its only caller, and only after every looked-up view was found.
   */
  private ActivityStoreDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CoordinatorLayout backView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ProgressBar contentProgress,
      @NonNull TextView descriptionTv, @NonNull ProgressBar imageProgressbar,
      @NonNull ViewPagerIndicator pageIndicatorView, @NonNull RecyclerView paramsRecyclerview,
      @NonNull RecyclerView productsRecyclerview, @NonNull LinearLayout storeDetailsView,
      @NonNull ViewPager storeImagesViewpager, @NonNull ImageView storeIv,
      @NonNull TextView storeNameTv, @NonNull LinearLayout storeOptionsView) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.backView = backView;
    this.collapsingToolbar = collapsingToolbar;
    this.contentProgress = contentProgress;
    this.descriptionTv = descriptionTv;
    this.imageProgressbar = imageProgressbar;
    this.pageIndicatorView = pageIndicatorView;
    this.paramsRecyclerview = paramsRecyclerview;
    this.productsRecyclerview = productsRecyclerview;
    this.storeDetailsView = storeDetailsView;
    this.storeImagesViewpager = storeImagesViewpager;
    this.storeIv = storeIv;
    this.storeNameTv = storeNameTv;
    this.storeOptionsView = storeOptionsView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent. bind
    // needs that root for its casts to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup attempted, which after a break is the one that came back
    // null.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      // The root view itself rather than a search result, so it needs no id and no null check. A
      // root that is not a CoordinatorLayout throws ClassCastException here, before the remaining
      // lookups run.
      CoordinatorLayout backView = (CoordinatorLayout) rootView;

      id = R.id.collapsing_toolbar;
      // A view found under this id but of another class fails here with ClassCastException rather
      // than with the missing-view message.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.image_progressbar;
      ProgressBar imageProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageProgressbar == null) {
        break missingId;
      }

      id = R.id.page_indicator_view;
      ViewPagerIndicator pageIndicatorView = (ViewPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.params_recyclerview;
      RecyclerView paramsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paramsRecyclerview == null) {
        break missingId;
      }

      id = R.id.products_recyclerview;
      RecyclerView productsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerview == null) {
        break missingId;
      }

      id = R.id.store_details_view;
      LinearLayout storeDetailsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsView == null) {
        break missingId;
      }

      id = R.id.store_images_viewpager;
      ViewPager storeImagesViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (storeImagesViewpager == null) {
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

      id = R.id.store_options_view;
      LinearLayout storeOptionsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeOptionsView == null) {
        break missingId;
      }

      // rootView is cast again and also passed as backView, so both fields reference the same
      // view.
      return new ActivityStoreDetailBinding((CoordinatorLayout) rootView, appbarlayout, backView,
          collapsingToolbar, contentProgress, descriptionTv, imageProgressbar, pageIndicatorView,
          paramsRecyclerview, productsRecyclerview, storeDetailsView, storeImagesViewpager,
          storeIv, storeNameTv, storeOptionsView);
    }
    // Resource name such as "com.solralix.app:id/store_iv", used so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id names a view absent beneath rootView. The exception is
    // unchecked and declared by none of the callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
