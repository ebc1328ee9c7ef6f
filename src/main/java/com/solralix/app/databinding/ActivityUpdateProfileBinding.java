/*
 * Holds references to the profile editing form: text fields and their layouts, gender radio
 * buttons, action buttons, a progress bar and an embedded toolbar. inflate loads
 * R.layout.activity_update_profile and passes the root to bind. bind resolves each id in order,
 * wraps the toolbar view in its own ToolbarWhiteBinding, and builds the immutable binding. If any
 * id has no view, bind throws a NullPointerException naming the first one missing.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityUpdateProfileBinding {
  /**
   * Exposed only through getRoot; bind casts the root to CoordinatorLayout when it builds the
   * binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText birthdayEt;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneNumberEt;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Unlike the other fields this is a nested binding rather than a View, so widgets inside the
   * toolbar are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarWhiteBinding toolBar;

  /**
   * Only bind calls this, after all lookups succeed. The arguments are matched by position, and
   * several share a type (TextInputEditText, TextInputLayout, MaterialButton), so the order here
   * and in bind's call must stay aligned.
   */
  private ActivityUpdateProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText addressEt, @NonNull TextInputLayout addressLayout,
      @NonNull TextInputEditText birthdayEt, @NonNull ProgressBar contentProgress,
      @NonNull MaterialButton deleteButton, @NonNull RadioButton femaleRadio,
      @NonNull MaterialButton forgotPasswordButton, @NonNull RadioButton maleRadio,
      @NonNull TextInputEditText nameEt, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneNumberEt,
      @NonNull MaterialButton submitButton, @NonNull ToolbarWhiteBinding toolBar) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressLayout = addressLayout;
    this.birthdayEt = birthdayEt;
    this.contentProgress = contentProgress;
    this.deleteButton = deleteButton;
    this.femaleRadio = femaleRadio;
    this.forgotPasswordButton = forgotPasswordButton;
    this.maleRadio = maleRadio;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.phoneNumberEt = phoneNumberEt;
    this.submitButton = submitButton;
    this.toolBar = toolBar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached by this point, so a failure in bind leaves it in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the throw after this block, with id naming the
    // lookup that failed.
    missingId: {
      // Views are checked in this order, and only the first missing one is reported.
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

      id = R.id.birthday_et;
      TextInputEditText birthdayEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (birthdayEt == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.delete_button;
      MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.female_radio;
      RadioButton femaleRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      MaterialButton forgotPasswordButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.male_radio;
      RadioButton maleRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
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

      // The toolbar is found as a plain View, so any view class under this id passes the null
      // check. Its inner views are resolved next by ToolbarWhiteBinding.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs only after the outer lookup succeeded, and its result, not the raw
      // view, is stored in toolBar.
      ToolbarWhiteBinding binding_toolBar = ToolbarWhiteBinding.bind(toolBar);

      // The root is cast to CoordinatorLayout only here, after every id has been found. A root of
      // another type therefore throws ClassCastException only when all the views are present.
      return new ActivityUpdateProfileBinding((CoordinatorLayout) rootView, addressEt, addressLayout,
          birthdayEt, contentProgress, deleteButton, femaleRadio, forgotPasswordButton, maleRadio,
          nameEt, nameLayout, phoneLayout, phoneNumberEt, submitButton, binding_toolBar);
    }
    // id holds the failed lookup, and getResourceName turns it into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
