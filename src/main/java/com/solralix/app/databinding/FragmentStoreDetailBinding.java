/*
 * Wraps the inflated store-detail layout so callers reach each of its views through typed final
 * fields instead of repeated lookups. Instances come from inflate, which inflates the layout and
 * then delegates to bind, or from bind called directly on an already inflated view. The
 * constructor is private, so those are the only routes. bind resolves every required child id
 * once, up front. It either returns a binding with every field filled or throws, naming the first
 * id it could not find. The included toolbar is exposed as its own ToolbarWhiteBinding rather than
 * as a bare view.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

/**
 * Holds no logic beyond lookups: every field is final and set once in the constructor, so a
 * binding always reflects the view tree it was built from.
 */
public final class FragmentStoreDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind passes the same object for backView, so
   * the two fields refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout backView;

  @NonNull
  public final MaterialButton contactButton;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ProgressBar imageProgressbar;

  @NonNull
  public final MaterialButton imoButton;

  @NonNull
  public final MaterialButton instagramButton;

  @NonNull
  public final MaterialButton othersButton;

  @NonNull
  public final ViewPagerIndicator pageIndicatorView;

  @NonNull
  public final MaterialButton phoneButton;

  @NonNull
  public final MaterialCardView slidersLayout;

  @NonNull
  public final FrameLayout storeDetailContent;

  @NonNull
  public final LinearLayout storeDetailsView;

  @NonNull
  public final LoopingViewPager storeImagesViewpager;

  @NonNull
  public final ImageView storeIv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final ConstraintLayout storeParamsLayout;

  /**
   * A nested binding over the included toolbar layout, so the toolbar's inner views are reached as
   * fields of toolBar rather than of this class.
   */
  @NonNull
  public final ToolbarWhiteBinding toolBar;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Private so that only bind can call it, after it has checked every argument for null. The body
   * only copies arguments to fields.
   */
  private FragmentStoreDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout backView,
      @NonNull MaterialButton contactButton, @NonNull TextView descriptionTv,
      @NonNull MaterialCardView imageCard, @NonNull ProgressBar imageProgressbar,
      @NonNull MaterialButton imoButton, @NonNull MaterialButton instagramButton,
      @NonNull MaterialButton othersButton, @NonNull ViewPagerIndicator pageIndicatorView,
      @NonNull MaterialButton phoneButton, @NonNull MaterialCardView slidersLayout,
      @NonNull FrameLayout storeDetailContent, @NonNull LinearLayout storeDetailsView,
      @NonNull LoopingViewPager storeImagesViewpager, @NonNull ImageView storeIv,
      @NonNull TextView storeNameTv, @NonNull ConstraintLayout storeParamsLayout,
      @NonNull ToolbarWhiteBinding toolBar, @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backView = backView;
    this.contactButton = contactButton;
    this.descriptionTv = descriptionTv;
    this.imageCard = imageCard;
    this.imageProgressbar = imageProgressbar;
    this.imoButton = imoButton;
    this.instagramButton = instagramButton;
    this.othersButton = othersButton;
    this.pageIndicatorView = pageIndicatorView;
    this.phoneButton = phoneButton;
    this.slidersLayout = slidersLayout;
    this.storeDetailContent = storeDetailContent;
    this.storeDetailsView = storeDetailsView;
    this.storeImagesViewpager = storeImagesViewpager;
    this.storeIv = storeIv;
    this.storeNameTv = storeNameTv;
    this.storeParamsLayout = storeParamsLayout;
    this.toolBar = toolBar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's XML layout params then have no container to be resolved
   * against, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below. Inflating with
    // true would return parent rather than the layout root, and bind needs the layout root.
    // Passing parent still lets the inflater build layout params suited to that parent type.
    View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root CoordinatorLayout, or the casts below throw
   * ClassCastException. Lookups run in field order and stop at the first miss. If store_iv is
   * absent, appbar through store_images_viewpager are found, id becomes R.id.store_iv, the null
   * check breaks out, and store_name_tv onward are never searched.
   */
  @NonNull
  public static FragmentStoreDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches rootView's descendants and returns null when the id is absent
      // rather than throwing, which the null checks rely on.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Needs no lookup and no null check: backView is the root itself, cast to its layout type.
      CoordinatorLayout backView = (CoordinatorLayout) rootView;

      id = R.id.contact_button;
      MaterialButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_progressbar;
      ProgressBar imageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressbar == null) {
        break missingId;
      }

      id = R.id.imo_button;
      MaterialButton imoButton = ViewBindings.findChildViewById(rootView, id);
      if (imoButton == null) {
        break missingId;
      }

      id = R.id.instagram_button;
      MaterialButton instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }

      id = R.id.others_button;
      MaterialButton othersButton = ViewBindings.findChildViewById(rootView, id);
      if (othersButton == null) {
        break missingId;
      }

      id = R.id.page_indicator_view;
      ViewPagerIndicator pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.phone_button;
      MaterialButton phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.sliders_layout;
      MaterialCardView slidersLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidersLayout == null) {
        break missingId;
      }

      id = R.id.store_detail_content;
      FrameLayout storeDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailContent == null) {
        break missingId;
      }

      id = R.id.store_details_view;
      LinearLayout storeDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsView == null) {
        break missingId;
      }

      id = R.id.store_images_viewpager;
      LoopingViewPager storeImagesViewpager = ViewBindings.findChildViewById(rootView, id);
      if (storeImagesViewpager == null) {
        break missingId;
      }

      id = R.id.store_iv;
      ImageView storeIv = ViewBindings.findChildViewById(rootView, id);
      if (storeIv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.store_params_layout;
      ConstraintLayout storeParamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeParamsLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Typed as View because tool_bar is an included layout whose root type this class does not
      // fix. Only its presence is checked here.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by ToolbarWhiteBinding.bind on the found view.
      // That binding, not the bare view, is what the constructor receives.
      ToolbarWhiteBinding binding_toolBar = ToolbarWhiteBinding.bind(toolBar);

      id = R.id.top_view;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reachable only when no lookup broke out, so every argument is non-null. rootView is cast
      // again to fill the private rootView field.
      return new FragmentStoreDetailBinding((CoordinatorLayout) rootView, appbar, backView,
          contactButton, descriptionTv, imageCard, imageProgressbar, imoButton, instagramButton,
          othersButton, pageIndicatorView, phoneButton, slidersLayout, storeDetailContent,
          storeDetailsView, storeImagesViewpager, storeIv, storeNameTv, storeParamsLayout,
          binding_toolBar, topView);
    }
    // Reached only by a break, so id holds the resource id that was not found. getResourceName
    // gives the full name, such as "com.solralix.app:id/store_iv", which is easier to trace than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
