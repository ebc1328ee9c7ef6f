/*
 * Binds a business type card: a MaterialCardView root with a name TextView, an ImageView and a
 * ProgressBar. inflate creates the tree from item_business_type, attaches it when asked, and calls
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first missing one. Otherwise every public field holds a non-null view.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBusinessTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView businessTypeNameTextview;

  @NonNull
  public final ImageView itemImageview;

  @NonNull
  public final ProgressBar itemProgressbar;

  private ItemBusinessTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView businessTypeNameTextview, @NonNull ImageView itemImageview,
      @NonNull ProgressBar itemProgressbar) {
    this.rootView = rootView;
    this.businessTypeNameTextview = businessTypeNameTextview;
    this.itemImageview = itemImageview;
    this.itemProgressbar = itemProgressbar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card detached, with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, and a null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.item_business_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a child is missing the root has already been added
    // to parent before the exception.
    return bind(root);
  }

  @NonNull
  public static ItemBusinessTypeBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    // The name text is checked first, then the image, then the progress bar. With the image and
    // the progress bar both absent, only item_imageview is reported.
    missingId: {
      id = R.id.business_type_name_textview;
      TextView businessTypeNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (businessTypeNameTextview == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a MaterialCardView.
      return new ItemBusinessTypeBinding((MaterialCardView) rootView, businessTypeNameTextview,
          itemImageview, itemProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
