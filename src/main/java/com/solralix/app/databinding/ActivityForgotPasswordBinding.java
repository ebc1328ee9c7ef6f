/*
 * Holds typed references to the views of the activity_forgot_password layout, so callers need no
 * id lookups or casts of their own. Either inflate overload builds the view tree and passes it to
 * bind. bind finds ten children by id in a fixed order, casts each one to its widget type, and
 * hands them with the root to the private constructor. A binding exists only if every lookup
 * succeeds; otherwise bind throws before any object is built. All fields are final and assigned
 * once, so a binding keeps pointing at the same view instances for its whole life.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityForgotPasswordBinding {
  /**
   * Private and reached through getRoot. bind casts the given view to CoordinatorLayout, so a root
   * of any other type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneNumberEt;

  @NonNull
  public final TextInputEditText repeatPasswordEt;

  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  @NonNull
  public final TextInputEditText smsCodeEt;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check
   * there before it is stored.
   */
  private ActivityForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout codeLayout, @NonNull ProgressBar contentProgress,
      @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneNumberEt,
      @NonNull TextInputEditText repeatPasswordEt,
      @NonNull TextInputLayout repeatPasswordLayout, @NonNull TextInputEditText smsCodeEt,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.contentProgress = contentProgress;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.phoneNumberEt = phoneNumberEt;
    this.repeatPasswordEt = repeatPasswordEt;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.smsCodeEt = smsCodeEt;
    this.submitButton = submitButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attaching: the inflater has no container to build the root's
   * layout params from, and nothing is added anywhere.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching is requested, so the parent only supplies
   * layout params. The root is then added by hand. With attachToParent true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent child, so only one id is reported even when several are missing. For
   * example, if phone_layout is absent, the block breaks with id set to R.id.phone_layout and the
   * four later lookups are skipped.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.sms_code_et;
      TextInputEditText smsCodeEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (smsCodeEt == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. This root cast is what ties the
      // binding to a CoordinatorLayout root.
      return new ActivityForgotPasswordBinding((CoordinatorLayout) rootView, codeLayout,
          contentProgress, passwordEt, passwordLayout, phoneLayout, phoneNumberEt,
          repeatPasswordEt, repeatPasswordLayout, smsCodeEt, submitButton);
    }
    // Reached only by a break, with id holding the failed lookup, e.g.
    // "com.solralix.app:id/sms_code_et".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException instead of a null field, which is
    // what lets every public field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
