/*
 * Exposes the RelativeLayout root of item_list_check, with two images and a name text, as typed
 * fields. inflate creates the tree, adds it to the parent when asked, and calls bind. bind
 * requires all three ids to be present and otherwise throws with the first missing one.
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

public final class ItemListCheckBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * checkIv and tickIv are separate views, each found by its own id; this class does not set which
   * of them is visible.
   */
  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView listItemNameTv;

  @NonNull
  public final ImageView tickIv;

  private ItemListCheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkIv,
      @NonNull TextView listItemNameTv, @NonNull ImageView tickIv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.listItemNameTv = listItemNameTv;
    this.tickIv = tickIv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false always returns the inflated root, which is what
    // bind expects; addView then attaches it if requested.
    View root = inflater.inflate(R.layout.item_list_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    missingId: {
      // Each result is null-checked before the next lookup, so later ids are never queried once
      // one is missing.
      id = R.id.check_iv;
      ImageView checkIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.list_item_name_tv;
      TextView listItemNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listItemNameTv == null) {
        break missingId;
      }

      id = R.id.tick_iv;
      ImageView tickIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tickIv == null) {
        break missingId;
      }

      return new ItemListCheckBinding((RelativeLayout) rootView, checkIv, listItemNameTv, tickIv);
    }
    // Resolved through rootView's resources to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
