/*
 * Binds the fragment_category_container layout, whose root FrameLayout also serves as
 * categoryContentLayout. No child lookups are made, so binding succeeds for any non-null
 * FrameLayout root.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solralix.app.R;

public final class FragmentCategoryContainerBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so anything added to categoryContentLayout goes directly into the
   * root.
   */
  @NonNull
  public final FrameLayout categoryContentLayout;

  private FragmentCategoryContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout categoryContentLayout) {
    this.rootView = rootView;
    this.categoryContentLayout = categoryContentLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root's layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the FrameLayout itself, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.fragment_category_container, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryContainerBinding bind(@NonNull View rootView) {
    // Null is the only check here: with no ids to look up, there is no missing-view message, and a
    // null root fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout categoryContentLayout = (FrameLayout) rootView;

    return new FragmentCategoryContainerBinding((FrameLayout) rootView, categoryContentLayout);
  }
}
