/*
 * Holds typed references to the views of the fragment_home layout so callers need no id lookups of
 * their own. Both inflate methods inflate that layout and pass its root to bind, and bind can also
 * be called on a root view that already exists. bind finds each required child by id, casts it,
 * and only then calls the private constructor. An absent child stops bind with a
 * NullPointerException naming its id, so a returned binding has every field set, with the message
 * area wrapped in its own MessageLayoutBinding.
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

import com.asksira.loopingviewpager.LoopingViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor, so no field is ever null and the
 * root is always a CoordinatorLayout.
 */
public final class FragmentHomeBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as backView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout backView;

  @NonNull
  public final MaterialButton categoriesButton;

  @NonNull
  public final RecyclerView categoryProductsRecyclerview;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton locationButton;

  @NonNull
  public final ImageButton marketButton;

  /**
   * Holds the binding built for the included layout with id message_layout, not the raw view found
   * under that id.
   */
  @NonNull
  public final MessageLayoutBinding messageLayout;

  @NonNull
  public final ViewPagerIndicator pageIndicatorView;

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
  public final SwipeRefreshLayout swipeRefreshlayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Stores the references exactly as bind passes them and checks nothing itself; bind calls it
   * only after every null check has passed.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbarlayout,
      @NonNull CoordinatorLayout backView, @NonNull MaterialButton categoriesButton,
      @NonNull RecyclerView categoryProductsRecyclerview, @NonNull ProgressBar contentProgress,
      @NonNull Guideline guideline1, @NonNull ImageView imageView,
      @NonNull MaterialButton locationButton, @NonNull ImageButton marketButton,
      @NonNull MessageLayoutBinding messageLayout, @NonNull ViewPagerIndicator pageIndicatorView,
      @NonNull AppCompatTextView searchTextview, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull ShimmerFrameLayout sliderShimmerContainer, @NonNull FrameLayout sliderView,
      @NonNull ConstraintLayout slidersLayout, @NonNull LoopingViewPager slidersViewpager,
      @NonNull ImageButton storeButton, @NonNull SwipeRefreshLayout swipeRefreshlayout,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.backView = backView;
    this.categoriesButton = categoriesButton;
    this.categoryProductsRecyclerview = categoryProductsRecyclerview;
    this.contentProgress = contentProgress;
    this.guideline1 = guideline1;
    this.imageView = imageView;
    this.locationButton = locationButton;
    this.marketButton = marketButton;
    this.messageLayout = messageLayout;
    this.pageIndicatorView = pageIndicatorView;
    this.searchTextview = searchTextview;
    this.shimmerContainer = shimmerContainer;
    this.sliderShimmerContainer = sliderShimmerContainer;
    this.sliderView = sliderView;
    this.slidersLayout = slidersLayout;
    this.slidersViewpager = slidersViewpager;
    this.storeButton = storeButton;
    this.swipeRefreshlayout = swipeRefreshlayout;
    this.toolBar = toolBar;
  }

  /**
   * Returns the top view of the bound layout, the same CoordinatorLayout object as backView.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build the root's layout params during inflation; attaching
   * is done afterwards by addView. If attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new layout root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent. A
   * view that has the right id but the wrong class fails its cast with ClassCastException instead
   * of the NullPointerException below.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the id that failed. It is
    // set before every lookup, so after a break it holds the id just searched.
    int id;
    // Each break skips the return and lands on the exception code. Falling off the end of the
    // block cannot happen, because the block ends in a return.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      // The root itself serves as backView, so it is cast rather than searched for. A root that is
      // not a CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout backView = (CoordinatorLayout) rootView;

      id = R.id.categories_button;
      MaterialButton categoriesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (categoriesButton == null) {
        break missingId;
      }

      id = R.id.category_products_recyclerview;
      RecyclerView categoryProductsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryProductsRecyclerview == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.location_button;
      MaterialButton locationButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.market_button;
      ImageButton marketButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (marketButton == null) {
        break missingId;
      }

      // Found as a plain View because it is handed to MessageLayoutBinding.bind. The null check
      // has to come first, so that the nested bind never receives null.
      id = R.id.message_layout;
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      MessageLayoutBinding bindingMessageLayout = MessageLayoutBinding.bind(messageLayout);

      id = R.id.pageIndicatorView;
      ViewPagerIndicator pageIndicatorView = (ViewPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.search_textview;
      AppCompatTextView searchTextview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTextview == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.slider_shimmer_container;
      ShimmerFrameLayout sliderShimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sliderShimmerContainer == null) {
        break missingId;
      }

      id = R.id.slider_view;
      FrameLayout sliderView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.sliders_layout;
      ConstraintLayout slidersLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidersLayout == null) {
        break missingId;
      }

      id = R.id.sliders_viewpager;
      LoopingViewPager slidersViewpager = (LoopingViewPager) ViewBindings.findChildViewById(rootView, id);
      if (slidersViewpager == null) {
        break missingId;
      }

      id = R.id.store_button;
      ImageButton storeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (storeButton == null) {
        break missingId;
      }

      id = R.id.swipe_refreshlayout;
      SwipeRefreshLayout swipeRefreshlayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshlayout == null) {
        break missingId;
      }

      // Checked last, so a missing tool_bar is reported only when all eighteen earlier lookups
      // have succeeded.
      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first argument; the earlier cast for backView
      // has already shown that this cast succeeds.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appbarlayout, backView,
          categoriesButton, categoryProductsRecyclerview, contentProgress, guideline1, imageView,
          locationButton, marketButton, bindingMessageLayout, pageIndicatorView, searchTextview,
          shimmerContainer, sliderShimmerContainer, sliderView, slidersLayout, slidersViewpager,
          storeButton, swipeRefreshlayout, toolBar);
    }
    // Reached only through a break. getResourceName gives the full name, e.g.
    // "com.solralix.app:id/tool_bar" when the toolbar is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
