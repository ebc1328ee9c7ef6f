/*
 * Wraps the item_varitation layout, whose root is a FrameLayout holding two image views and a
 * progress bar, in final typed references. Both inflate overloads end in bind, and bind can also
 * be called on a view that is already inflated. bind resolves each child once, so later code reads
 * fields instead of searching the view tree.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemVaritationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from a cast of the root, not from an id
   * lookup, so no missing-id failure can come from it.
   */
  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final ImageView disabledImageview;

  @NonNull
  public final ProgressBar imageProgressbar;

  @NonNull
  public final ImageView productImageview;

  private ItemVaritationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout backView,
      @NonNull ImageView disabledImageview, @NonNull ProgressBar imageProgressbar,
      @NonNull ImageView productImageview) {
    this.rootView = rootView;
    this.backView = backView;
    this.disabledImageview = disabledImageview;
    this.imageProgressbar = imageProgressbar;
    this.productImageview = productImageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaritationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaritationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets a non-null parent supply layout parameters
    // without adding the view. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_varitation, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, the call fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaritationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // is missing. For example, if image_progressbar is absent, the exception names it and
    // product_imageview is never looked up.
    missingId: {
      FrameLayout backView = (FrameLayout) rootView;

      id = R.id.disabled_imageview;
      ImageView disabledImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (disabledImageview == null) {
        break missingId;
      }

      id = R.id.image_progressbar;
      ProgressBar imageProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageProgressbar == null) {
        break missingId;
      }

      id = R.id.product_imageview;
      ImageView productImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImageview == null) {
        break missingId;
      }

      return new ItemVaritationBinding((FrameLayout) rootView, backView, disabledImageview,
          imageProgressbar, productImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
