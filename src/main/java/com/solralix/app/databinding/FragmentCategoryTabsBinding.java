/*
 * Binds the fragment_category_tabs layout to typed references: inflate builds the view tree and
 * always hands its root to bind. bind looks up each required child by ID, casts it and stores it
 * in a final field. The pager, the tab strip and the included toolbar must all be present, or bind
 * throws. The toolbar is wrapped in its own ToolbarLogoBinding rather than kept as a plain View.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCategoryTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself into this field instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ViewPager2 sectionsPager;

  @NonNull
  public final TabLayout sectionsTabs;

  /**
   * Holds the nested binding for the included toolbar, so its children are reached through this
   * object and not through a View.
   */
  @NonNull
  public final ToolbarLogoBinding toolBar;

  private FragmentCategoryTabsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull ViewPager2 sectionsPager,
      @NonNull TabLayout sectionsTabs, @NonNull ToolbarLogoBinding toolBar) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.sectionsPager = sectionsPager;
    this.sectionsTabs = sectionsTabs;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so passing true with a null parent fails with a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_category_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryTabsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. Breaking out of this block therefore leaves id holding
    // the first missing view, which the code after the block turns into a resource name for the
    // exception.
    missingId: {
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.sections_pager;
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
      ToolbarLogoBinding binding_toolBar = ToolbarLogoBinding.bind(toolBar);

      return new FragmentCategoryTabsBinding((LinearLayout) rootView, mainContent, sectionsPager,
          sectionsTabs, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
