/*
 * Binds the image_story_view_pager_item layout, whose root is a ConstraintLayout, to typed fields.
 * inflate creates the tree and gives its root to bind. bind then looks up fifteen children by id
 * in a fixed order: text and image views, progress bars, two Guidelines, a MultiProgressBar and
 * four plain Views. No child is wrapped in a nested binding, and each field is exactly the view
 * found under its id. Construction happens only after all fifteen lookups succeed; the first
 * missing id ends bind with a NullPointerException.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.genius.multiprogressbar.MultiProgressBar;
import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ImageStoryViewPagerItemBinding {
  /**
   * Root handed to bind; backView points at the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root ConstraintLayout itself, not a view looked up by id.
   */
  @NonNull
  public final ConstraintLayout backView;

  @NonNull
  public final LinearLayout bannerDetailsView;

  /**
   * Typed only as View because its lookup result is stored without a cast, so only View methods
   * are available.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Guideline children are looked up and checked like any other view, so a layout without them
   * fails bind as well.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ProgressBar imageLoadProgressbar;

  @NonNull
  public final ImageView imageView;

  /**
   * Stored as a plain View, as the lookup result is not cast.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final ImageView pauseIv;

  /**
   * Plain View, kept without a cast.
   */
  @NonNull
  public final View reverseView;

  @NonNull
  public final MaterialButton showMoreButton;

  /**
   * Plain View, kept without a cast.
   */
  @NonNull
  public final View skipView;

  /**
   * MultiProgressBar child, cast from the lookup result like the other typed fields.
   */
  @NonNull
  public final MultiProgressBar storiesView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so only bind creates instances, after all fifteen children were found.
   */
  private ImageStoryViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backView, @NonNull LinearLayout bannerDetailsView,
      @NonNull View centerView, @NonNull ProgressBar contentProgress,
      @NonNull TextView descriptionTv, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ProgressBar imageLoadProgressbar, @NonNull ImageView imageView,
      @NonNull View loadingView, @NonNull ImageView pauseIv, @NonNull View reverseView,
      @NonNull MaterialButton showMoreButton, @NonNull View skipView,
      @NonNull MultiProgressBar storiesView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backView = backView;
    this.bannerDetailsView = bannerDetailsView;
    this.centerView = centerView;
    this.contentProgress = contentProgress;
    this.descriptionTv = descriptionTv;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageLoadProgressbar = imageLoadProgressbar;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.pauseIv = pauseIv;
    this.reverseView = reverseView;
    this.showMoreButton = showMoreButton;
    this.skipView = skipView;
    this.storiesView = storiesView;
    this.titleTv = titleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageStoryViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not yet attached to any parent; the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageStoryViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the result is the new root, which bind needs, not
    // the parent.
    View root = inflater.inflate(R.layout.image_story_view_pager_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageStoryViewPagerItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException first.
      ConstraintLayout backView = (ConstraintLayout) rootView;

      // Each id is set before its lookup, so a break leaves the missing one behind; with
      // banner_details_view and title_tv both absent, banner_details_view is reported because it
      // is searched first.
      id = R.id.banner_details_view;
      LinearLayout bannerDetailsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerDetailsView == null) {
        break missingId;
      }

      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // guideline1 is checked before guideline2, so if both are absent the message names
      // guideline1.
      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.image_load_progressbar;
      ProgressBar imageLoadProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageLoadProgressbar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pause_iv;
      ImageView pauseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pauseIv == null) {
        break missingId;
      }

      id = R.id.reverse_view;
      View reverseView = ViewBindings.findChildViewById(rootView, id);
      if (reverseView == null) {
        break missingId;
      }

      id = R.id.show_more_button;
      MaterialButton showMoreButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.skip_view;
      View skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.stories_view;
      MultiProgressBar storiesView = (MultiProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (storiesView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only once all fifteen lookups have returned a view; the root is passed both as the
      // private root and as backView.
      return new ImageStoryViewPagerItemBinding((ConstraintLayout) rootView, backView,
          bannerDetailsView, centerView, contentProgress, descriptionTv, guideline1, guideline2,
          imageLoadProgressbar, imageView, loadingView, pauseIv, reverseView, showMoreButton,
          skipView, storiesView, titleTv);
    }
    // Only a break leads here; the root's Resources resolve the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
