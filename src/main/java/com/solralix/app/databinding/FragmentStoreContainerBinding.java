/*
 * Wraps the store container layout, whose root is a single FrameLayout exposed both by getRoot and
 * as storeContentLayout. inflate loads R.layout.fragment_store_container and passes the root to
 * bind. Because the content view is the root itself, bind does no id lookups; it only checks for
 * null and casts.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solralix.app.R;

public final class FragmentStoreContainerBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind casts the root into both fields.
   */
  @NonNull
  public final FrameLayout storeContentLayout;

  private FragmentStoreContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout storeContentLayout) {
    this.rootView = rootView;
    this.storeContentLayout = storeContentLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, addView below attaches it, and a
    // null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_store_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreContainerBinding bind(@NonNull View rootView) {
    // No lookup ever dereferences rootView here, and casting null succeeds, so without this check
    // a null root would give a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout storeContentLayout = (FrameLayout) rootView;

    return new FragmentStoreContainerBinding((FrameLayout) rootView, storeContentLayout);
  }
}
