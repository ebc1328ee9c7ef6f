/*
 * Wraps the item_store_product_title layout, whose root is itself a MaterialButton. The binding
 * therefore has no child views to find and cannot fail with a missing-id error.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

public final class ItemStoreProductTitleBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton titleButton;

  private ItemStoreProductTitleBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton titleButton) {
    this.rootView = rootView;
    this.titleButton = titleButton;
  }

  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_product_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreProductTitleBinding bind(@NonNull View rootView) {
    // The only check in bind: a null root throws at once, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // titleButton is the root itself, so titleButton and getRoot return the same object. A root
      // of any other type throws a ClassCastException.
      MaterialButton titleButton = (MaterialButton) rootView;

      return new ItemStoreProductTitleBinding((MaterialButton) rootView, titleButton);
  }
}
