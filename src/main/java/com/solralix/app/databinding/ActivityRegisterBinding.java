/*
 * Holds typed references to the views of the registration screen so callers can reach them without
 * repeated ID lookups. Either inflate overload builds the view tree from activity_register and
 * hands its root to bind. bind resolves eighteen children by resource ID in a fixed order, then
 * passes them with the CoordinatorLayout root to the private constructor. All references are final
 * and set once, so a binding reflects the tree it was bound against, and any missing child stops
 * binding with an exception instead of producing a partly filled object.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, because the constructor is private and both inflate overloads
 * end by calling bind.
 */
public final class ActivityRegisterBinding {
  /**
   * Readable only through getRoot; bind casts the given root to CoordinatorLayout, so a layout
   * whose top element is another class fails with ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each edit field and its enclosing TextInputLayout are bound as separate fields, for example
   * codeEt and codeLayout, so text is read from the edit field while layout-level state can be set
   * on the layout object.
   */
  @NonNull
  public final TextInputEditText codeEt;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final MaterialButton emailButton;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final MaterialButton phoneButton;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneNumberEt;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextInputEditText repeatPasswordEt;

  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  /**
   * Only stores the references and does no null checks of its own; its sole caller, bind, has
   * already rejected each null lookup before reaching this call.
   */
  private ActivityRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText codeEt, @NonNull TextInputLayout codeLayout,
      @NonNull ProgressBar contentProgress, @NonNull MaterialButton emailButton,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText nameEt, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordLayout,
      @NonNull MaterialButton phoneButton, @NonNull TextInputLayout phoneLayout,
      @NonNull TextInputEditText phoneNumberEt, @NonNull MaterialButton registerButton,
      @NonNull TextInputEditText repeatPasswordEt,
      @NonNull TextInputLayout repeatPasswordLayout, @NonNull TextView titleTv,
      @NonNull MaterialButtonToggleGroup toggleButton) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.codeLayout = codeLayout;
    this.contentProgress = contentProgress;
    this.emailButton = emailButton;
    this.emailEt = emailEt;
    this.emailLayout = emailLayout;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.phoneButton = phoneButton;
    this.phoneLayout = phoneLayout;
    this.phoneNumberEt = phoneNumberEt;
    this.registerButton = registerButton;
    this.repeatPasswordEt = repeatPasswordEt;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.titleTv = titleTv;
    this.toggleButton = toggleButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent-derived layout params
    // and the caller must place it in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately still lets a non-null parent supply layout
    // params for the root, while addView attaches only when asked; parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block knows which view was absent; reaching the return inside means
    // all eighteen lookups succeeded.
    missingId: {
      // Order only matters for the error: if both code_et and title_tv are absent, code_et is
      // checked first and is the one named in the exception.
      id = R.id.code_et;
      TextInputEditText codeEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_layout;
      TextInputLayout codeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.email_button;
      MaterialButton emailButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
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

      id = R.id.password_et;
      TextInputEditText passwordEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phone_button;
      MaterialButton phoneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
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

      id = R.id.register_button;
      MaterialButton registerButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.repeat_password_et;
      TextInputEditText repeatPasswordEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEt == null) {
        break missingId;
      }

      id = R.id.repeat_password_layout;
      TextInputLayout repeatPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a layout that has every child but a
      // different root class fails here with ClassCastException.
      return new ActivityRegisterBinding((CoordinatorLayout) rootView, codeEt, codeLayout,
          contentProgress, emailButton, emailEt, emailLayout, nameEt, nameLayout, passwordEt,
          passwordLayout, phoneButton, phoneLayout, phoneNumberEt, registerButton,
          repeatPasswordEt, repeatPasswordLayout, titleTv, toggleButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which is why id must
    // still hold the failed ID when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
