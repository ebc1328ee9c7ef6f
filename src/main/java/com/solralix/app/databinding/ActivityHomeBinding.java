/*
 * Binds the activity_home layout, whose root is itself the drawer layout, to typed fields for a
 * tab layout, a view pager, a navigation view and a navigation frame. inflate builds the tree and
 * calls bind. bind takes the root as drawerLayout, looks up the other four children by id, and
 * builds the binding only when all four are found.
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

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the one root view. drawerLayout therefore
   * needs no id lookup and can never be the id reported as missing.
   */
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

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull TabLayout mainTablayout,
      @NonNull ViewPager2 mainViewpager, @NonNull NavigationView navRightMenu,
      @NonNull FrameLayout navigationContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainTablayout = mainTablayout;
    this.mainViewpager = mainViewpager;
    this.navRightMenu = navRightMenu;
    this.navigationContent = navigationContent;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent afterwards only on request. With
   * attachToParent true, a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException even if every child is present. id is not set here because this step
      // cannot break.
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

      return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, mainTablayout,
          mainViewpager, navRightMenu, navigationContent);
    }
    // id is definitely assigned here because each break follows an assignment. With nav_right_menu
    // absent, for example, the message names that id after main_tablayout and main_viewpager were
    // already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
