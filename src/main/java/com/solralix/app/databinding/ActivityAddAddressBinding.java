/*
 * Gives typed access to ten views of the activity_add_address layout: four TextInputEditText
 * fields, four TextInputLayout views, a progress bar and a submit button, under a
 * CoordinatorLayout root. inflate creates the tree and hands it to bind, which resolves every view
 * by id in the order written and throws NullPointerException with the resource name of the first
 * one not found. A binding object exists only once all ten are found.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAddAddressBinding {
  private final CoordinatorLayout rootView;

  public final TextInputEditText addressEt;

  public final TextInputLayout addressLayout;

  public final TextInputEditText addressNameEt;

  public final TextInputLayout addressNameLayout;

  public final ProgressBar contentProgress;

  public final TextInputEditText nameEt;

  public final TextInputLayout nameLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputEditText phoneNumberEt;

  public final MaterialButton submitButton;

  private ActivityAddAddressBinding(CoordinatorLayout rootView,
      TextInputEditText addressEt, TextInputLayout addressLayout,
      TextInputEditText addressNameEt, TextInputLayout addressNameLayout,
      ProgressBar contentProgress, TextInputEditText nameEt,
      TextInputLayout nameLayout, TextInputLayout phoneLayout,
      TextInputEditText phoneNumberEt, MaterialButton submitButton) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressLayout = addressLayout;
    this.addressNameEt = addressNameEt;
    this.addressNameLayout = addressNameLayout;
    this.contentProgress = contentProgress;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.phoneNumberEt = phoneNumberEt;
    this.submitButton = submitButton;
  }

  /**
   * Returns the layout's root view, the same view that was passed to bind.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  public static ActivityAddAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddAddressBinding bind(View rootView) {
    // Tracks the id under lookup so the message after the block can name it.
    int id;
    // Breaking out of this label on a null lookup skips the constructor and falls through to the
    // throw.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing, the exception names the
      // earliest one, here address_et.
      id = R.id.address_et;
      TextInputEditText addressEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_layout;
      TextInputLayout addressLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_name_et;
      TextInputEditText addressNameEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (addressNameEt == null) {
        break missingId;
      }

      id = R.id.address_name_layout;
      TextInputLayout addressNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressNameLayout == null) {
        break missingId;
      }

      // A progress bar with the id content_progress is also required; as with every id here, a
      // null result aborts the bind.
      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.name_et;
      TextInputEditText nameEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      TextInputEditText phoneNumberEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast fails with ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityAddAddressBinding((CoordinatorLayout) rootView, addressEt, addressLayout,
          addressNameEt, addressNameLayout, contentProgress, nameEt, nameLayout, phoneLayout,
          phoneNumberEt, submitButton);
    }
    // Resolves the numeric id to its package:type/name form for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
