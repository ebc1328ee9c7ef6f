/*
 * Binds the item_user_address_simple layout: a MaterialCardView root with address texts, an edit
 * button and a selection image. inflate creates the layout and passes its root to bind. bind looks
 * up six children by id and also exposes the root a second time as cardView. A binding is built
 * only when all six are found; otherwise it throws, naming the first missing id.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemUserAddressSimpleBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView addressNameTv;

  /**
   * Same object as the root, not a nested card, so styling it affects the whole row.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Typed as Button rather than MaterialButton, so the cast in bind accepts Button or any subclass
   * under edit_button.
   */
  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView fullAddressTv;

  @NonNull
  public final TextView fullNameTv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final ImageView selectedIv;

  private ItemUserAddressSimpleBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView addressNameTv, @NonNull MaterialCardView cardView,
      @NonNull Button editButton, @NonNull TextView fullAddressTv, @NonNull TextView fullNameTv,
      @NonNull TextView phoneNumberTv, @NonNull ImageView selectedIv) {
    this.rootView = rootView;
    this.addressNameTv = addressNameTv;
    this.cardView = cardView;
    this.editButton = editButton;
    this.fullAddressTv = fullAddressTv;
    this.fullNameTv = fullNameTv;
    this.phoneNumberTv = phoneNumberTv;
    this.selectedIv = selectedIv;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAddressSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAddressSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_address_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAddressSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_name_tv;
      TextView addressNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressNameTv == null) {
        break missingId;
      }

      // Takes the root itself, with no lookup, so this step cannot break. It runs between two
      // lookups: a root that is not a MaterialCardView throws a ClassCastException here, after
      // address_name_tv has already been found.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.edit_button;
      Button editButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.full_address_tv;
      TextView fullAddressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullAddressTv == null) {
        break missingId;
      }

      id = R.id.full_name_tv;
      TextView fullNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullNameTv == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      TextView phoneNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.selected_iv;
      ImageView selectedIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is cast again here, but the earlier
      // cast for cardView has already ruled out a wrong type.
      return new ItemUserAddressSimpleBinding((MaterialCardView) rootView, addressNameTv, cardView,
          editButton, fullAddressTv, fullNameTv, phoneNumberTv, selectedIv);
    }
    // Example: if selected_iv is missing, the five earlier lookups pass and id is
    // R.id.selected_iv. The message ends with its name, of the form package:id/selected_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
