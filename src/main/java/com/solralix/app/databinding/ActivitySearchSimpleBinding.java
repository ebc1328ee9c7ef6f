/*
 * Binds the simple search layout, whose root is a FrameLayout. bind finds the back button, a
 * content view of any class and the AppCompat search view, and reuses the root itself as backView.
 * Both inflate overloads create the tree from activity_search_simple and delegate to bind, which
 * throws naming the first absent ID.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchSimpleBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  /**
   * Refers to the same object that getRoot returns, so changes made through either field affect
   * the one view.
   */
  @NonNull
  public final FrameLayout backView;

  /**
   * Typed as plain View, and bind applies no cast, so the layout may use any view class under
   * content_view.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final SearchView searchView;

  private ActivitySearchSimpleBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton backButton, @NonNull FrameLayout backView,
      @NonNull View contentView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backView = backView;
    this.contentView = contentView;
    this.searchView = searchView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here a non-null parent only supplies layout params; the root is attached by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSimpleBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_button;
      MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root view itself serves as the back view.
      FrameLayout backView = (FrameLayout) rootView;

      // The backView assignment before this lookup does not change id, so a missing content_view
      // is reported as content_view; a root that is not a FrameLayout instead fails at that
      // earlier cast, after back_button is found.
      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout a second time here; both casts yield the same instance
      // that was already checked above.
      return new ActivitySearchSimpleBinding((FrameLayout) rootView, backButton, backView,
          contentView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
