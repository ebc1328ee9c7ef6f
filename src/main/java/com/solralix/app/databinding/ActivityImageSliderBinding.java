/*
 * Binds the activity_image_slider layout: a FrameLayout root holding left and right arrow images
 * and a HackyViewPager. inflate builds the tree and calls bind. bind finds the three children in
 * order and constructs the binding only when none is absent.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solralix.app.R;
import com.solralix.app.customui.HackyViewPager;

import androidx.viewbinding.ViewBindings;

public final class ActivityImageSliderBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final HackyViewPager viewpager;

  private ActivityImageSliderBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftArrow,
      @NonNull ImageView rightArrow, @NonNull HackyViewPager viewpager) {
    this.rootView = rootView;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.viewpager = viewpager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches on its own; the root is added to parent only when attachToParent
   * is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both arrows are missing, the left_arrow lookup breaks first, so the error names left_arrow
   * and right_arrow is never checked.
   */
  @NonNull
  public static ActivityImageSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.left_arrow;
      ImageView leftArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.viewpager;
      HackyViewPager viewpager = (HackyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityImageSliderBinding((FrameLayout) rootView, leftArrow, rightArrow,
          viewpager);
    }
    // Converts the failed id to its full resource name for the message. A missing child thus
    // throws NullPointerException instead of leaving a field null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
