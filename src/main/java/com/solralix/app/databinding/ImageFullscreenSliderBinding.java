/*
 * Binds the image_fullscreen_slider layout, whose root is a FrameLayout holding a PhotoView and a
 * ProgressBar. inflate creates the tree and hands its root to bind. bind looks up both children by
 * id and builds the object only if both are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ImageFullscreenSliderBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root FrameLayout itself, the same object as the private root.
   */
  @NonNull
  public final FrameLayout RelativeLayout1;

  /**
   * Image view from the PhotoView library.
   */
  @NonNull
  public final PhotoView imgDisplay;

  @NonNull
  public final ProgressBar progressview;

  private ImageFullscreenSliderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout RelativeLayout1, @NonNull PhotoView imgDisplay,
      @NonNull ProgressBar progressview) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.imgDisplay = imgDisplay;
    this.progressview = progressview;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFullscreenSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFullscreenSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the new root, the view bind must search.
    View root = inflater.inflate(R.layout.image_fullscreen_slider, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFullscreenSliderBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a FrameLayout fails with ClassCastException
      // before any id is checked.
      FrameLayout RelativeLayout1 = (FrameLayout) rootView;

      // imgDisplay is searched first, so it is the id reported when both children are absent.
      id = R.id.imgDisplay;
      PhotoView imgDisplay = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (imgDisplay == null) {
        break missingId;
      }

      id = R.id.progressview;
      ProgressBar progressview = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressview == null) {
        break missingId;
      }

      return new ImageFullscreenSliderBinding((FrameLayout) rootView, RelativeLayout1, imgDisplay,
          progressview);
    }
    // Reached only by a break; the root's Resources give the missing id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
