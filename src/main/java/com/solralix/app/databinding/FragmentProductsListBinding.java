/*
 * Binds the fragment_products_list layout: a CoordinatorLayout root with two lists, sort and brand
 * buttons, a count text, shimmer and progress views, a refresh layout and two included layouts.
 * inflate creates the view tree and passes its root to bind. bind casts the root as backView, then
 * looks up twelve children in order, wrapping the message and toolbar views in their own bindings.
 * The first absent child ends bind with a NullPointerException naming its id, so any binding
 * returned has all thirteen public fields set.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and is called only from bind after all checks, so no public field can
 * be null.
 */
public final class FragmentProductsListBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the root itself; backView and getRoot return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout backView;

  @NonNull
  public final MaterialButton brandsButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RecyclerView categoriesRecyclerview;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final MessageLayoutBinding messageLayout;

  @NonNull
  public final TextView productCountTv;

  @NonNull
  public final RecyclerView productsRecyclerview;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final MaterialButton sortButton;

  /**
   * The field follows the spelling of its id, swhipe_refresh_layout, so code must use this exact
   * name.
   */
  @NonNull
  public final SwipeRefreshLayout swhipeRefreshLayout;

  @NonNull
  public final ToolbarWhiteBinding toolBar;

  @NonNull
  public final LinearLayout totalsView;

  private FragmentProductsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout backView, @NonNull MaterialButton brandsButton,
      @NonNull LinearLayout buttonsLayout, @NonNull RecyclerView categoriesRecyclerview,
      @NonNull ProgressBar contentProgress, @NonNull MessageLayoutBinding messageLayout,
      @NonNull TextView productCountTv, @NonNull RecyclerView productsRecyclerview,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull MaterialButton sortButton,
      @NonNull SwipeRefreshLayout swhipeRefreshLayout, @NonNull ToolbarWhiteBinding toolBar,
      @NonNull LinearLayout totalsView) {
    this.rootView = rootView;
    this.backView = backView;
    this.brandsButton = brandsButton;
    this.buttonsLayout = buttonsLayout;
    this.categoriesRecyclerview = categoriesRecyclerview;
    this.contentProgress = contentProgress;
    this.messageLayout = messageLayout;
    this.productCountTv = productCountTv;
    this.productsRecyclerview = productsRecyclerview;
    this.shimmerContainer = shimmerContainer;
    this.sortButton = sortButton;
    this.swhipeRefreshLayout = swhipeRefreshLayout;
    this.toolBar = toolBar;
    this.totalsView = totalsView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. addView then attaches it when asked
    // to, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first step is a cast with no lookup, so a root of another class fails with
      // ClassCastException before any id is checked. id is still unassigned at this point, but no
      // break happens before it is set.
      CoordinatorLayout backView = (CoordinatorLayout) rootView;

      id = R.id.brands_button;
      MaterialButton brandsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (brandsButton == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.categories_recyclerview;
      RecyclerView categoriesRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerview == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.message_layout;
      // Only the absence of this view is checked here. Its own children are handled by
      // MessageLayoutBinding.bind, which runs after the null check.
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      MessageLayoutBinding bindingMessageLayout = MessageLayoutBinding.bind(messageLayout);

      id = R.id.product_count_tv;
      TextView productCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productCountTv == null) {
        break missingId;
      }

      id = R.id.products_recyclerview;
      RecyclerView productsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerview == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.sort_button;
      MaterialButton sortButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.swhipe_refresh_layout;
      SwipeRefreshLayout swhipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swhipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarWhiteBinding bindingToolBar = ToolbarWhiteBinding.bind(toolBar);

      // Checked last, so a missing totals_view is reported only once all eleven earlier lookups
      // have passed.
      id = R.id.totals_view;
      LinearLayout totalsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalsView == null) {
        break missingId;
      }

      return new FragmentProductsListBinding((CoordinatorLayout) rootView, backView, brandsButton,
          buttonsLayout, categoriesRecyclerview, contentProgress, bindingMessageLayout,
          productCountTv, productsRecyclerview, shimmerContainer, sortButton, swhipeRefreshLayout,
          bindingToolBar, totalsView);
    }
    // Reached only by a break, with id set to the first absent view. For example, a missing
    // totals_view gives "com.solralix.app:id/totals_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
