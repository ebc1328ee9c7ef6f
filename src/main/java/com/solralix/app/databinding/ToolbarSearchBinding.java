/*
 * Provides typed references to the views of the toolbar_search layout: a FrameLayout root
 * containing a Toolbar, a logo image, two material buttons, a guideline and a plain View. inflate
 * builds the hierarchy without attaching it, optionally adds it to the parent, and then calls
 * bind. bind looks up all six children by id in declaration order. The first child not found ends
 * the lookup, and its id is reported in a NullPointerException, so bind never returns a partly
 * filled binding.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarSearchBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guideline1;

  /**
   * Typed as a plain View, so callers need a cast for anything more specific.
   */
  @NonNull
  public final View imageView3;

  @NonNull
  public final ImageView logoImageview;

  @NonNull
  public final MaterialButton marketButton;

  @NonNull
  public final MaterialButton storeButton;

  /**
   * Here the Toolbar is a child found by id, not the root, unlike the toolbar-only layouts.
   */
  @NonNull
  public final Toolbar toolBar;

  private ToolbarSearchBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline1,
      @NonNull View imageView3, @NonNull ImageView logoImageview,
      @NonNull MaterialButton marketButton, @NonNull MaterialButton storeButton,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.imageView3 = imageView3;
    this.logoImageview = logoImageview;
    this.marketButton = marketButton;
    this.storeButton = storeButton;
    this.toolBar = toolBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so the exception below names exactly the
      // child that broke out of the block.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      View imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.logo_imageview;
      ImageView logoImageview = ViewBindings.findChildViewById(rootView, id);
      if (logoImageview == null) {
        break missingId;
      }

      id = R.id.market_button;
      MaterialButton marketButton = ViewBindings.findChildViewById(rootView, id);
      if (marketButton == null) {
        break missingId;
      }

      id = R.id.store_button;
      MaterialButton storeButton = ViewBindings.findChildViewById(rootView, id);
      if (storeButton == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; all six children were checked non-null above.
      return new ToolbarSearchBinding((FrameLayout) rootView, guideline1, imageView3, logoImageview,
          marketButton, storeButton, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
