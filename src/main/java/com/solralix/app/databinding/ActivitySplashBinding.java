/*
 * Binds the splash layout: a FrameLayout root holding two progress bars, a nested FrameLayout
 * content container, a logo image and a Lottie animation view. inflate builds the tree from
 * activity_splash and hands its root to bind, which resolves the five children in order and stops
 * with an exception at the first absent ID. The binding only holds references; it starts no
 * animation and changes no progress on its own.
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

import com.airbnb.lottie.LottieAnimationView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar contentProgress;

  /**
   * A separate FrameLayout found by ID, distinct from the root; bind casts it, so content_view
   * must be declared as a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ImageView logoIv;

  /**
   * Typed as the Lottie library view; the cast in bind throws ClassCastException if
   * progressAnimation is declared as another class.
   */
  @NonNull
  public final LottieAnimationView progressAnimation;

  /**
   * A second ProgressBar bound independently of contentProgress; the two are separate objects
   * under separate IDs.
   */
  @NonNull
  public final ProgressBar verticalProgressbar;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar contentProgress, @NonNull FrameLayout contentView,
      @NonNull ImageView logoIv, @NonNull LottieAnimationView progressAnimation,
      @NonNull ProgressBar verticalProgressbar) {
    this.rootView = rootView;
    this.contentProgress = contentProgress;
    this.contentView = contentView;
    this.logoIv = logoIv;
    this.progressAnimation = progressAnimation;
    this.verticalProgressbar = verticalProgressbar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a non-null parent still provides layout
    // params; addView below attaches only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Worked case: if logo_iv is absent, the first two lookups succeed, the third breaks out with
    // id equal to logo_iv, and the message names that resource.
    missingId: {
      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.progressAnimation;
      LottieAnimationView progressAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.vertical_progressbar;
      ProgressBar verticalProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (verticalProgressbar == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a non-FrameLayout root with every
      // child present fails here with ClassCastException.
      return new ActivitySplashBinding((FrameLayout) rootView, contentProgress, contentView, logoIv,
          progressAnimation, verticalProgressbar);
    }
    // The resource name is resolved only on failure, so a successful bind never looks it up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
