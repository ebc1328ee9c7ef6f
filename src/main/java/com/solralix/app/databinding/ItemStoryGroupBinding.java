/*
 * Binds the item_story_group layout, a MaterialCardView root that holds an image and a progress
 * bar. bind takes the root as backView, then looks up the two children by id. It returns a binding
 * only if both exist; otherwise it throws, naming the missing id.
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

public final class ItemStoryGroupBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView backView;

  @NonNull
  public final ImageView itemImageview;

  @NonNull
  public final ProgressBar itemProgressbar;

  private ItemStoryGroupBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView backView,
      @NonNull ImageView itemImageview, @NonNull ProgressBar itemProgressbar) {
    this.rootView = rootView;
    this.backView = backView;
    this.itemImageview = itemImageview;
    this.itemProgressbar = itemProgressbar;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_story_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // backView is the root, not a child, so backView and getRoot return the same card. This cast
      // runs before any lookup, so a root of another type throws a ClassCastException before any
      // missing-id check.
      MaterialCardView backView = (MaterialCardView) rootView;

      id = R.id.item_imageview;
      ImageView itemImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImageview == null) {
        break missingId;
      }

      id = R.id.item_progressbar;
      ProgressBar itemProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (itemProgressbar == null) {
        break missingId;
      }

      return new ItemStoryGroupBinding((MaterialCardView) rootView, backView, itemImageview,
          itemProgressbar);
    }
    // id can only be item_imageview or item_progressbar here, because the backView step never
    // breaks. If the image view is missing, the progress bar is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
