/*
 * Binds the product list layout, whose root is a DrawerLayout, into one object of typed view
 * references. inflate builds the tree from R.layout.activity_products_list and forwards its root
 * to bind. bind searches for each required ID in turn and wraps message_layout in its own binding.
 * The root itself is stored as drawerLayout. The first absent ID aborts binding with a
 * NullPointerException naming it; otherwise every field is non-null.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityProductsListBinding {
  /**
   * The root view bind received, cast to DrawerLayout; a root of another type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout backView;

  @NonNull
  public final Button brandsButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RecyclerView categoriesRecyclerview;

  @NonNull
  public final ProgressBar contentProgress;

  /**
   * The same object as rootView: bind casts the root into this field instead of searching for an
   * ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the nested binding for the message_layout view, built with MessageLayoutBinding.bind,
   * rather than the view itself.
   */
  @NonNull
  public final MessageLayoutBinding messageLayout;

  @NonNull
  public final NavigationView navRightMenu;

  @NonNull
  public final FrameLayout navigationContent;

  @NonNull
  public final TextView productCountTv;

  @NonNull
  public final RecyclerView productsRecyclerview;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final Button sortButton;

  @NonNull
  public final SwipeRefreshLayout swhipeRefreshLayout;

  @NonNull
  public final LinearLayout totalsView;

  /**
   * Only bind calls this, and only once every looked-up view is non-null.
   */
  private ActivityProductsListBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout backView, @NonNull Button brandsButton,
      @NonNull LinearLayout buttonsLayout, @NonNull RecyclerView categoriesRecyclerview,
      @NonNull ProgressBar contentProgress, @NonNull DrawerLayout drawerLayout,
      @NonNull MessageLayoutBinding messageLayout, @NonNull NavigationView navRightMenu,
      @NonNull FrameLayout navigationContent, @NonNull TextView productCountTv,
      @NonNull RecyclerView productsRecyclerview, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull Button sortButton, @NonNull SwipeRefreshLayout swhipeRefreshLayout,
      @NonNull LinearLayout totalsView) {
    this.rootView = rootView;
    this.backView = backView;
    this.brandsButton = brandsButton;
    this.buttonsLayout = buttonsLayout;
    this.categoriesRecyclerview = categoriesRecyclerview;
    this.contentProgress = contentProgress;
    this.drawerLayout = drawerLayout;
    this.messageLayout = messageLayout;
    this.navRightMenu = navRightMenu;
    this.navigationContent = navigationContent;
    this.productCountTv = productCountTv;
    this.productsRecyclerview = productsRecyclerview;
    this.shimmerContainer = shimmerContainer;
    this.sortButton = sortButton;
    this.swhipeRefreshLayout = swhipeRefreshLayout;
    this.totalsView = totalsView;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root, not the parent; that
    // root is what bind expects. Attaching is done separately with addView.
    View root = inflater.inflate(R.layout.activity_products_list, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break leaves the block it holds the ID that returned
    // null.
    int id;
    missingId: {
      id = R.id.back_view;
      // back_view is searched among the root's descendants, unlike drawerLayout, which is the
      // root.
      CoordinatorLayout backView = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.brands_button;
      Button brandsButton = (Button) ViewBindings.findChildViewById(rootView, id);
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

      // The cast runs after the first five lookups succeed, so a root that is not a DrawerLayout
      // is reported as ClassCastException only if those views exist.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.message_layout;
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      // The found view is passed on to the included layout's own bind, and the result is stored in
      // place of the raw view.
      MessageLayoutBinding binding_messageLayout = MessageLayoutBinding.bind(messageLayout);

      id = R.id.nav_right_menu;
      NavigationView navRightMenu = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navRightMenu == null) {
        break missingId;
      }

      id = R.id.navigation_content;
      FrameLayout navigationContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationContent == null) {
        break missingId;
      }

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
      Button sortButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.swhipe_refresh_layout;
      SwipeRefreshLayout swhipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swhipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.totals_view;
      LinearLayout totalsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalsView == null) {
        break missingId;
      }

      // The root is cast again for the constructor, giving rootView and drawerLayout the same
      // object.
      return new ActivityProductsListBinding((DrawerLayout) rootView, backView, brandsButton,
          buttonsLayout, categoriesRecyclerview, contentProgress, drawerLayout,
          binding_messageLayout, navRightMenu, navigationContent, productCountTv,
          productsRecyclerview, shimmerContainer, sortButton, swhipeRefreshLayout, totalsView);
    }
    // Only reached by a break; for example, with every view present except totals_view, id holds
    // R.id.totals_view and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports, for example, "Missing required view with ID: com.solralix.app:id/sort_button" when
    // that button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
