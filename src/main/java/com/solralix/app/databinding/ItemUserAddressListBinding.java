/*
 * Binds the item_user_address_list layout: a CardView root with text views for an address, three
 * buttons and two guidelines. inflate creates the layout and passes its root to bind. bind finds
 * all nine children by id in a fixed order and builds the binding only when every one is present.
 * The first missing id is named in a thrown NullPointerException.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemUserAddressListBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressNameTv;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final TextView fullAddressTv;

  @NonNull
  public final TextView fullNameTv;

  /**
   * guideline1 and guideline2 are layout anchors with no content, but bind requires them. If
   * either is removed from the layout, every bind throws.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final MaterialButton selectButton;

  /**
   * Private. bind is the only caller, and it passes views it has already checked are non-null.
   */
  private ItemUserAddressListBinding(@NonNull CardView rootView,
      @NonNull TextView addressNameTv, @NonNull MaterialButton deleteButton,
      @NonNull MaterialButton editButton, @NonNull TextView fullAddressTv,
      @NonNull TextView fullNameTv, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView phoneNumberTv, @NonNull MaterialButton selectButton) {
    this.rootView = rootView;
    this.addressNameTv = addressNameTv;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.fullAddressTv = fullAddressTv;
    this.fullNameTv = fullNameTv;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.phoneNumberTv = phoneNumberTv;
    this.selectButton = selectButton;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater even when attachToParent is false. When
   * attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ItemUserAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here, and the current id is carried to the throw after the
    // block.
    missingId: {
      id = R.id.address_name_tv;
      TextView addressNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressNameTv == null) {
        break missingId;
      }

      // deleteButton, editButton and selectButton are cast to MaterialButton, so a plain Button
      // under these ids would throw a ClassCastException.
      id = R.id.delete_button;
      MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      MaterialButton editButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      TextView phoneNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.select_button;
      MaterialButton selectButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root must still be a CardView, or the cast
      // throws.
      return new ItemUserAddressListBinding((CardView) rootView, addressNameTv, deleteButton,
          editButton, fullAddressTv, fullNameTv, guideline1, guideline2, phoneNumberTv,
          selectButton);
    }
    // Example: without guideline2, the lookups stop after guideline1 succeeds and id holds
    // R.id.guideline2. The message ends with its name, of the form package:id/guideline2.
    // phone_number_tv and select_button are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
