/*
 * Gives typed access to the activity_banner_story layout: a Toolbar, a ViewPager2 and the
 * RelativeLayout root, which is also exposed as backView. bind finds the two children by id and
 * throws NullPointerException naming the first missing one.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBannerStoryBinding {
  private final RelativeLayout rootView;

  /**
   * Same object as the root view, not a separate child.
   */
  public final RelativeLayout backView;

  public final Toolbar toolBar;

  public final ViewPager2 viewpager;

  private ActivityBannerStoryBinding(RelativeLayout rootView,
      RelativeLayout backView, Toolbar toolBar, ViewPager2 viewpager) {
    this.rootView = rootView;
    this.backView = backView;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBannerStoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBannerStoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_banner_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBannerStoryBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken from the root itself with no lookup, so it cannot trigger the missing-id throw; a
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout backView = (RelativeLayout) rootView;

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView and backView reference the same view.
      return new ActivityBannerStoryBinding((RelativeLayout) rootView, backView, toolBar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
