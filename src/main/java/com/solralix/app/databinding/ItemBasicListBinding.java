/*
 * Binds a list row whose RelativeLayout root is exposed twice, as getRoot() and as the itemView
 * field, alongside a name TextView and selected and thumbnail ImageViews. inflate builds the tree
 * from item_basic_list and hands it to bind. bind fills the fields in order and throws on the
 * first missing child.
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
import androidx.viewbinding.ViewBinding;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBasicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final ImageView thumbIv;

  private ItemBasicListBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemNameTv,
      @NonNull RelativeLayout itemView, @NonNull ImageView selectedIv, @NonNull ImageView thumbIv) {
    this.rootView = rootView;
    this.itemNameTv = itemNameTv;
    this.itemView = itemView;
    this.selectedIv = selectedIv;
    this.thumbIv = thumbIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_basic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicListBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    // id always holds the lookup in progress, so the message after the block names exactly the
    // view that failed.
    missingId: {
      id = R.id.item_name_tv;
      TextView itemNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // itemView is the root itself, not a looked-up child, so it needs no null check and sets no
      // id. itemView and getRoot() return the same object.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.selected_iv;
      ImageView selectedIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      id = R.id.thumb_iv;
      ImageView thumbIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbIv == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once earlier for itemView, and both yield
      // the same RelativeLayout.
      return new ItemBasicListBinding((RelativeLayout) rootView, itemNameTv, itemView, selectedIv, thumbIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
