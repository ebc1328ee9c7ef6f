/*
 * Binds the store home layout to typed fields: an app bar with a search text view and buttons, an
 * image slider with its shimmer placeholder and page indicator, and a pull-to-refresh product list
 * with its own shimmer and progress bar. Callers get an instance from inflate, which inflates the
 * layout and hands the root to bind, or from bind directly. bind looks up each required child in
 * turn. It returns only when all were found, and otherwise throws with the name of the first
 * missing id. The included message layout is wrapped in a MessageLayoutBinding, while the toolbar
 * here is a plain Toolbar widget.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

/**
 * Every field is final and assigned once in the constructor. The binding never re-queries the
 * tree, so views replaced after bind are not reflected.
 */
public final class FragmentStoreHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout backView;

  @NonNull
  public final MaterialButton buttonLocation;

  @NonNull
  public final ConstraintLayout buttonsView;

  @NonNull
  public final ProgressBar contentProgress;

  /**
   * A ConstraintLayout Guideline: an invisible positioning helper that other views are constrained
   * to. It is exposed as a field like any other child.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton marketButton;

  /**
   * The included message layout, wrapped in its own binding so its inner views are reached through
   * messageLayout rather than through this class.
   */
  @NonNull
  public final MessageLayoutBinding messageLayout;

  @NonNull
  public final ViewPagerIndicator pageIndicatorView;

  @NonNull
  public final RecyclerView productsRecyclerview;

  @NonNull
  public final AppCompatTextView searchTextview;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final ShimmerFrameLayout sliderShimmerContainer;

  @NonNull
  public final FrameLayout sliderView;

  @NonNull
  public final ConstraintLayout slidersLayout;

  @NonNull
  public final LoopingViewPager slidersViewpager;

  @NonNull
  public final ImageButton storeButton;

  @NonNull
  public final MaterialButton storesButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshlayout;

  /**
   * Unlike the detail and like-list layouts, where tool_bar is an included layout wrapped in a
   * nested binding, here the same id resolves straight to a Toolbar widget.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so bind is the only caller, and it passes only values it has already checked for
   * null. The fields copy the arguments one to one.
   */
  private FragmentStoreHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CoordinatorLayout backView,
      @NonNull MaterialButton buttonLocation, @NonNull ConstraintLayout buttonsView,
      @NonNull ProgressBar contentProgress, @NonNull Guideline guideline1,
      @NonNull ImageView imageView, @NonNull ImageButton marketButton,
      @NonNull MessageLayoutBinding messageLayout, @NonNull ViewPagerIndicator pageIndicatorView,
      @NonNull RecyclerView productsRecyclerview, @NonNull AppCompatTextView searchTextview,
      @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull ShimmerFrameLayout sliderShimmerContainer, @NonNull FrameLayout sliderView,
      @NonNull ConstraintLayout slidersLayout, @NonNull LoopingViewPager slidersViewpager,
      @NonNull ImageButton storeButton, @NonNull MaterialButton storesButton,
      @NonNull SwipeRefreshLayout swipeRefreshlayout, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.backView = backView;
    this.buttonLocation = buttonLocation;
    this.buttonsView = buttonsView;
    this.contentProgress = contentProgress;
    this.guideline1 = guideline1;
    this.imageView = imageView;
    this.marketButton = marketButton;
    this.messageLayout = messageLayout;
    this.pageIndicatorView = pageIndicatorView;
    this.productsRecyclerview = productsRecyclerview;
    this.searchTextview = searchTextview;
    this.shimmerContainer = shimmerContainer;
    this.sliderShimmerContainer = sliderShimmerContainer;
    this.sliderView = sliderView;
    this.slidersLayout = slidersLayout;
    this.slidersViewpager = slidersViewpager;
    this.storeButton = storeButton;
    this.storesButton = storesButton;
    this.swipeRefreshlayout = swipeRefreshlayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are not resolved against a container, and
   * the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root rather than parent,
    // which is the view bind needs. parent is still passed so that matching layout params are
    // created.
    View root = inflater.inflate(R.layout.fragment_store_home, parent, false);
    // A true flag with a null parent fails at addView, so callers asking for attachment must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root CoordinatorLayout of fragment_store_home, since it is cast twice
   * below. Lookups go in field order and stop at the first null. With no search_textview, lookups
   * from appbarlayout through products_recyclerview succeed, id becomes R.id.search_textview, and
   * the shimmer, slider, button, refresh and toolbar ids are never searched.
   */
  @NonNull
  public static FragmentStoreHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.appbarlayout;
      // findChildViewById returns null for an id not present under rootView instead of throwing,
      // and each null check turns that null into a break.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      // backView is the root itself, so it needs neither a lookup nor a null check.
      CoordinatorLayout backView = (CoordinatorLayout) rootView;

      id = R.id.button_location;
      MaterialButton buttonLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocation == null) {
        break missingId;
      }

      id = R.id.buttons_view;
      ConstraintLayout buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.market_button;
      ImageButton marketButton = ViewBindings.findChildViewById(rootView, id);
      if (marketButton == null) {
        break missingId;
      }

      id = R.id.message_layout;
      // Held as a plain View because message_layout is an included layout. Only its presence is
      // checked before it is wrapped.
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      // MessageLayoutBinding.bind resolves the included layout's own children. Its result, not the
      // raw view, goes to the constructor.
      MessageLayoutBinding binding_messageLayout = MessageLayoutBinding.bind(messageLayout);

      id = R.id.pageIndicatorView;
      ViewPagerIndicator pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.products_recyclerview;
      RecyclerView productsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_textview;
      AppCompatTextView searchTextview = ViewBindings.findChildViewById(rootView, id);
      if (searchTextview == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.slider_shimmer_container;
      ShimmerFrameLayout sliderShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderShimmerContainer == null) {
        break missingId;
      }

      id = R.id.slider_view;
      FrameLayout sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.sliders_layout;
      ConstraintLayout slidersLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidersLayout == null) {
        break missingId;
      }

      id = R.id.sliders_viewpager;
      LoopingViewPager slidersViewpager = ViewBindings.findChildViewById(rootView, id);
      if (slidersViewpager == null) {
        break missingId;
      }

      id = R.id.store_button;
      ImageButton storeButton = ViewBindings.findChildViewById(rootView, id);
      if (storeButton == null) {
        break missingId;
      }

      id = R.id.stores_button;
      MaterialButton storesButton = ViewBindings.findChildViewById(rootView, id);
      if (storesButton == null) {
        break missingId;
      }

      id = R.id.swipe_refreshlayout;
      SwipeRefreshLayout swipeRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshlayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up and stored directly as a Toolbar, with no nested binding, matching the field
      // type.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after every lookup passed, so no argument is null. The cast of rootView fills
      // the private rootView field.
      return new FragmentStoreHomeBinding((CoordinatorLayout) rootView, appbarlayout, backView,
          buttonLocation, buttonsView, contentProgress, guideline1, imageView, marketButton,
          binding_messageLayout, pageIndicatorView, productsRecyclerview, searchTextview,
          shimmerContainer, sliderShimmerContainer, sliderView, slidersLayout, slidersViewpager,
          storeButton, storesButton, swipeRefreshlayout, toolBar);
    }
    // Only reached through a break. id still holds the lookup that returned null, and its full
    // resource name, like "com.solralix.app:id/tool_bar", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
