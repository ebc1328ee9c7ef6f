/*
 * Binds the item_simple_list layout: a RelativeLayout root with a close image and a name text
 * view. inflate passes the new root to bind, which finds close_btn first and item_name_tv second,
 * and throws a NullPointerException naming the first absent one. bind attaches no click listener,
 * so the close image does nothing until the caller sets one.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSimpleListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView itemNameTv;

  private ItemSimpleListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView itemNameTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.itemNameTv = itemNameTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root gets no parent-based layout params at inflate time.
   */
  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching is done below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.item_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root has to be a RelativeLayout, or the final cast throws ClassCastException after both
   * lookups succeed.
   */
  @NonNull
  public static ItemSimpleListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      return new ItemSimpleListBinding((RelativeLayout) rootView, closeBtn, itemNameTv);
    }
    // If both views are missing, the message names close_btn, because its check runs first and
    // breaks before item_name_tv is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
