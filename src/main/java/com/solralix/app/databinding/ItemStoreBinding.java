/*
 * Binds the item_store layout: a MaterialCardView root with an ImageView, a ProgressBar and a
 * TextView. Either inflate overload inflates the tree and passes it to bind, which searches for
 * the three ids in the order image, progress bar, name and constructs the binding only after all
 * three are found. Fields are final and public, so callers read the views directly.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemStoreBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemImageview;

  @NonNull
  public final ProgressBar itemProgressbar;

  @NonNull
  public final TextView nameTextview;

  /**
   * Parameter order matches the call in bind; the three children have different types, so swapping
   * two of them would not compile.
   */
  private ItemStoreBinding(@NonNull MaterialCardView rootView, @NonNull ImageView itemImageview,
      @NonNull ProgressBar itemProgressbar, @NonNull TextView nameTextview) {
    this.rootView = rootView;
    this.itemImageview = itemImageview;
    this.itemProgressbar = itemProgressbar;
    this.nameTextview = nameTextview;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout parameters apply to the root while the attach step
    // stays under attachToParent.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    missingId: {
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

      id = R.id.name_textview;
      TextView nameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      return new ItemStoreBinding((MaterialCardView) rootView, itemImageview, itemProgressbar,
          nameTextview);
    }
    // For a layout with item_imageview and item_progressbar but no name_textview, id was last set
    // to R.id.name_textview and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
