/*
 * Holds references to the drawer-based store product list screen, whose root is a DrawerLayout
 * containing the data and navigation frames and a NavigationView. inflate loads
 * R.layout.activity_store_product_list and passes the root to bind. bind resolves each id in order
 * and returns a binding, or throws a NullPointerException naming the first id it cannot find.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityStoreProductListBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout dataContentLayout;

  /**
   * Not looked up by id: bind stores the root here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navRightMenu;

  @NonNull
  public final FrameLayout navigationContent;

  private ActivityStoreProductListBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout dataContentLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navRightMenu, @NonNull FrameLayout navigationContent) {
    this.rootView = rootView;
    this.dataContentLayout = dataContentLayout;
    this.drawerLayout = drawerLayout;
    this.navRightMenu = navRightMenu;
    this.navigationContent = navigationContent;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params, and attaching is done by addView.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_store_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreProductListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the throw below.
    missingId: {
      id = R.id.data_content_layout;
      FrameLayout dataContentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataContentLayout == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout throws ClassCastException here, after
      // data_content_layout was found but before the other ids are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      return new ActivityStoreProductListBinding((DrawerLayout) rootView, dataContentLayout,
          drawerLayout, navRightMenu, navigationContent);
    }
    // The id still holds the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
