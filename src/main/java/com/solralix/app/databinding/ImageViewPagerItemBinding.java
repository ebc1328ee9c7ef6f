/*
 * Wraps one image pager item, a FrameLayout root holding a ProgressBar and an ImageView, in typed
 * final references. Both inflate overloads build the view tree from image_view_pager_item and pass
 * it to bind. bind looks up each child by id and either returns a binding or throws, naming the
 * first missing id. Every field is therefore set once and is never null afterwards.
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

public final class ImageViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final ImageView imageView;

  private ImageViewPagerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar contentProgress, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.contentProgress = contentProgress;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and the view is
    // always attached by hand below. attachToParent true with a null parent therefore throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.image_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewPagerItemBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    // A failed lookup breaks out of this label past the return, leaving id holding the id that was
    // being searched.
    missingId: {
      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ImageViewPagerItemBinding((FrameLayout) rootView, contentProgress, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
