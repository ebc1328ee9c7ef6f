/*
 * Binds the item_product_option layout, a LinearLayout root holding a name text view and a nested
 * RecyclerView. The inflate methods pass the inflated root to bind, which looks up both children
 * and throws a NullPointerException naming the first one missing. bind gives the RecyclerView no
 * adapter or layout manager, so the caller must set them before any items show.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProductOptionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final RecyclerView optionValuesRecyclerview;

  private ItemProductOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNameTv,
      @NonNull RecyclerView optionValuesRecyclerview) {
    this.rootView = rootView;
    this.itemNameTv = itemNameTv;
    this.optionValuesRecyclerview = optionValuesRecyclerview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout params are not applied until a
   * parent adds it.
   */
  @NonNull
  public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the return throws ClassCastException after
   * both lookups have passed.
   */
  @NonNull
  public static ItemProductOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    missingId: {
      id = R.id.item_name_tv;
      TextView itemNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // Reached only if item_name_tv was found; if this lookup then fails, id names
      // option_values_recyclerview in the error.
      id = R.id.option_values_recyclerview;
      RecyclerView optionValuesRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (optionValuesRecyclerview == null) {
        break missingId;
      }

      return new ItemProductOptionBinding((LinearLayout) rootView, itemNameTv,
          optionValuesRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
