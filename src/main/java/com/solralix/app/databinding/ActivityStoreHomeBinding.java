/*
 * Holds typed references to the store home screen's views: a drawer root, a navigation menu, a tab
 * strip with a ViewPager2, a content frame and a shimmer container. inflate builds the tree from
 * activity_store_home and hands its root to bind. bind takes the root itself as drawerLayout, then
 * finds five views by id, throwing with the name of the first one absent.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityStoreHomeBinding {
  /**
   * Same object as drawerLayout, so the layout's top element must be a DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TabLayout mainTablayout;

  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final NavigationView navRightMenu;

  @NonNull
  public final FrameLayout navigationContent;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private ActivityStoreHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull TabLayout mainTablayout,
      @NonNull ViewPager2 mainViewpager, @NonNull NavigationView navRightMenu,
      @NonNull FrameLayout navigationContent, @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainTablayout = mainTablayout;
    this.mainViewpager = mainViewpager;
    this.navRightMenu = navRightMenu;
    this.navigationContent = navigationContent;
    this.shimmerContainer = shimmerContainer;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at addView. Inflation itself uses parent only
   * for layout parameters, since attachToRoot is false.
   */
  @NonNull
  public static ActivityStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned, which is allowed because no break can occur
      // until the first lookup. A root of another type throws ClassCastException rather than the
      // missing-id exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_tablayout;
      TabLayout mainTablayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTablayout == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      ViewPager2 mainViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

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

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as drawerLayout.
      return new ActivityStoreHomeBinding((DrawerLayout) rootView, drawerLayout, mainTablayout,
          mainViewpager, navRightMenu, navigationContent, shimmerContainer);
    }
    // id holds the first of the five ids, in the order above, that was not found beneath rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
