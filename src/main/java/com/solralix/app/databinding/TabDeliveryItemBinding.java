/*
 * Binds the tab_delivery_item layout, a LinearLayout root holding a title and a subtitle TextView,
 * to typed fields. Both inflate overloads inflate the layout and pass the root to bind, which
 * resolves the two children by id and throws if either is absent.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class TabDeliveryItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private TabDeliveryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and its layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDeliveryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run subtitle first, then title. A break leaves id on the first missing view, so
      // only that one is named even if both are absent.
      id = R.id.subtitle_tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new TabDeliveryItemBinding((LinearLayout) rootView, subtitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
