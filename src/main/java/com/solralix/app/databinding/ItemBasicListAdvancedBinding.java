/*
 * Binds a list row with a RelativeLayout root, name and description TextViews, and two ImageViews
 * (selected and thumbnail). inflate creates the view tree from item_basic_list_advanced. bind
 * resolves all four children by id into public final fields, so callers read the fields directly
 * instead of repeating lookups. A missing child stops binding with a NullPointerException.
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

public final class ItemBasicListAdvancedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDescriptionTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final ImageView thumbIv;

  private ItemBasicListAdvancedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDescriptionTv, @NonNull TextView itemNameTv,
      @NonNull ImageView selectedIv, @NonNull ImageView thumbIv) {
    this.rootView = rootView;
    this.itemDescriptionTv = itemDescriptionTv;
    this.itemNameTv = itemNameTv;
    this.selectedIv = selectedIv;
    this.thumbIv = thumbIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicListAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent, so the row is created detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicListAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while always passing false lets the root receive layout params suited to
    // that parent without the inflater attaching it. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_basic_list_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicListAdvancedBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    // Lookups run in the order description, name, selected, thumb. If several children are
    // missing, only the first in that order is reported. For example, with both item_name_tv and
    // thumb_iv absent, the message names item_name_tv.
    missingId: {
      id = R.id.item_description_tv;
      TextView itemDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a RelativeLayout; any other root fails here with
      // ClassCastException, not the missing-view message.
      return new ItemBasicListAdvancedBinding((RelativeLayout) rootView, itemDescriptionTv,
          itemNameTv, selectedIv, thumbIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
