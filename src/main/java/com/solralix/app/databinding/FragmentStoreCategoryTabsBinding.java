/*
 * Gives the store category screen typed access to a tab strip, a ViewPager2 and a logo toolbar.
 * inflate loads R.layout.fragment_store_category_tabs and delegates to bind. bind takes
 * mainContent straight from the root, looks up the pager, tabs and toolbar by id, and wraps the
 * toolbar in a ToolbarLogoBinding. The instance exists only if all three lookups succeed.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentStoreCategoryTabsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, so getRoot and mainContent return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ViewPager2 sectionsPager;

  @NonNull
  public final TabLayout sectionsTabs;

  @NonNull
  public final ToolbarLogoBinding toolBar;

  private FragmentStoreCategoryTabsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull ViewPager2 sectionsPager,
      @NonNull TabLayout sectionsTabs, @NonNull ToolbarLogoBinding toolBar) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.sectionsPager = sectionsPager;
    this.sectionsTabs = sectionsTabs;
    this.toolBar = toolBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreCategoryTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreCategoryTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches through addView below only when attachToParent is true; a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_store_category_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreCategoryTabsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before the id checks run.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.sections_pager;
      // Cast to ViewPager2; a view of another class under this id throws ClassCastException
      // instead of taking the null path.
      ViewPager2 sectionsPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (sectionsPager == null) {
        break missingId;
      }

      id = R.id.sections_tabs;
      TabLayout sectionsTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionsTabs == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after the pager and tabs are found, so those two are always
      // checked first.
      ToolbarLogoBinding binding_toolBar = ToolbarLogoBinding.bind(toolBar);

      // The root is passed twice: once as rootView and once as mainContent.
      return new FragmentStoreCategoryTabsBinding((LinearLayout) rootView, linearLayout,
          sectionsPager, sectionsTabs, binding_toolBar);
    }
    // id names the lookup that failed, since each lookup sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
