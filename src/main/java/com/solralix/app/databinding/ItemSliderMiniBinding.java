/*
 * Binds the item_slider_mini layout, whose root is a MaterialCardView, to an ImageView and a
 * ProgressBar found under it. inflate creates the tree and delegates to bind; bind runs the
 * lookups and throws before any binding is built if one is missing, so callers never see a partly
 * filled binding.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSliderMiniBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView sliderImageview;

  @NonNull
  public final ProgressBar sliderLoadProgressbar;

  private ItemSliderMiniBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView sliderImageview, @NonNull ProgressBar sliderLoadProgressbar) {
    this.rootView = rootView;
    this.sliderImageview = sliderImageview;
    this.sliderLoadProgressbar = sliderLoadProgressbar;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderMiniBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.slider_imageview;
      // A view with this id but another type makes the cast throw ClassCastException rather than
      // yield null.
      ImageView sliderImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sliderImageview == null) {
        break missingId;
      }

      id = R.id.slider_load_progressbar;
      ProgressBar sliderLoadProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (sliderLoadProgressbar == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView; calling bind on the root of a different layout fails
      // at this cast.
      return new ItemSliderMiniBinding((MaterialCardView) rootView, sliderImageview,
          sliderLoadProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
