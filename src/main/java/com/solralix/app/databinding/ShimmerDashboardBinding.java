/*
 * Binds the shimmer_dashboard layout by exposing only its LinearLayout root. Both inflate
 * overloads end in bind. bind resolves no child views, so no missing-id failure is possible.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solralix.app.R;

public final class ShimmerDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerDashboardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens through
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.shimmer_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDashboardBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java. Without it, a binding
    // with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a LinearLayout, this cast throws a ClassCastException.
    return new ShimmerDashboardBinding((LinearLayout) rootView);
  }
}
