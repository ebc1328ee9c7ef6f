/*
 * Gives typed access to the item_slider layout, a FrameLayout root holding one ImageView and one
 * ProgressBar. Both inflate overloads build the tree and pass it to bind, the only caller of the
 * private constructor, so a returned binding always has both children non-null.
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

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSliderBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView sliderImageview;

  @NonNull
  public final ProgressBar sliderLoadProgressbar;

  private ItemSliderBinding(@NonNull FrameLayout rootView, @NonNull ImageView sliderImageview,
      @NonNull ProgressBar sliderLoadProgressbar) {
    this.rootView = rootView;
    this.sliderImageview = sliderImageview;
    this.sliderLoadProgressbar = sliderLoadProgressbar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent is passed only so the root's layout
    // parameters can be built from it, and attaching is done below.
    View root = inflater.inflate(R.layout.item_slider, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.slider_imageview;
      ImageView sliderImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sliderImageview == null) {
        break missingId;
      }

      id = R.id.slider_load_progressbar;
      ProgressBar sliderLoadProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (sliderLoadProgressbar == null) {
        break missingId;
      }

      return new ItemSliderBinding((FrameLayout) rootView, sliderImageview, sliderLoadProgressbar);
    }
    // Reached only through a break, so id holds the first id not found: with the image present but
    // no progress bar, the message names slider_load_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
