/*
 * Holds the two TextViews of the item_spec_item layout, found under a RelativeLayout root. inflate
 * builds the tree and hands it to bind, which looks up attribute_name_tv and then
 * attribute_value_tv and builds the binding only when both exist.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSpecItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attributeNameTv;

  @NonNull
  public final TextView attributeValueTv;

  /**
   * Private, so bind's null checks are the only way in and callers can use every field without
   * checking it.
   */
  private ItemSpecItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attributeNameTv, @NonNull TextView attributeValueTv) {
    this.rootView = rootView;
    this.attributeNameTv = attributeNameTv;
    this.attributeValueTv = attributeValueTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spec_item, parent, false);
    if (attachToParent) {
      // Added as the last child of parent, after inflation ran with attaching turned off.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.attribute_name_tv;
      TextView attributeNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attributeNameTv == null) {
        break missingId;
      }

      id = R.id.attribute_value_tv;
      TextView attributeValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attributeValueTv == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root cast throws ClassCastException for a root that is
      // not a RelativeLayout.
      return new ItemSpecItemBinding((RelativeLayout) rootView, attributeNameTv, attributeValueTv);
    }
    // If attribute_name_tv is missing, attribute_value_tv is never looked up and the message names
    // only the first id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
