/*
 * Binds the item_product_option_value layout, whose root card doubles as backView, so only one
 * child is looked up. Inflating goes through bind like the other paths, and bind throws a
 * NullPointerException naming item_name_tv if that text view is absent.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProductOptionValueBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the root card, since bind assigns the root here instead of searching by id.
   */
  @NonNull
  public final MaterialCardView backView;

  @NonNull
  public final TextView itemNameTv;

  private ItemProductOptionValueBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView backView, @NonNull TextView itemNameTv) {
    this.rootView = rootView;
    this.backView = backView;
    this.itemNameTv = itemNameTv;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOptionValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; adding to it happens below, and only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemProductOptionValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_option_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOptionValueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one missing.
    int id;
    missingId: {
      // Set before id is first assigned, but this step never breaks, so id always holds
      // R.id.item_name_tv when the error path reads it.
      MaterialCardView backView = (MaterialCardView) rootView;

      id = R.id.item_name_tv;
      TextView itemNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      return new ItemProductOptionValueBinding((MaterialCardView) rootView, backView, itemNameTv);
    }
    // Only item_name_tv can be missing here, so the message always ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
