/*
 * Holds typed references to thirteen views of the activity_login layout, among them email and
 * phone inputs, a button toggle group and a Google sign-in button. Either inflate overload builds
 * the tree and hands it to bind. bind looks up each child by id in a fixed order and stops at the
 * first absent one; otherwise it passes every view to the private constructor. The fields are
 * final and non-null, so code using the binding needs no null checks or casts.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding {
  /**
   * bind casts the given view to CoordinatorLayout before building, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final MaterialButton emailButton;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final MaterialButton phoneButton;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * bind casts the view found at sign_in_button to the Play services SignInButton, so a different
   * widget under that id throws ClassCastException.
   */
  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Looked up by the camel-case id toggleButton, the only id in this binding not written with
   * underscores.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  /**
   * Private, and bind is its only caller. Adding a view means changing the field list, this
   * signature, the assignments and the lookup in bind together.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar contentProgress, @NonNull MaterialButton emailButton,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailLayout,
      @NonNull MaterialButton forgotPasswordButton, @NonNull TextInputEditText passwordEt,
      @NonNull TextInputLayout passwordLayout, @NonNull MaterialButton phoneButton,
      @NonNull TextInputEditText phoneEt, @NonNull TextInputLayout phoneLayout,
      @NonNull SignInButton signInButton, @NonNull MaterialButton submitButton,
      @NonNull MaterialButtonToggleGroup toggleButton) {
    this.rootView = rootView;
    this.contentProgress = contentProgress;
    this.emailButton = emailButton;
    this.emailEt = emailEt;
    this.emailLayout = emailLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.phoneButton = phoneButton;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.signInButton = signInButton;
    this.submitButton = submitButton;
    this.toggleButton = toggleButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and attaches by hand when requested.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks thirteen children in order, from content_progress through toggleButton. If phone_button
   * and submit_button are both absent, the block breaks at phone_button, so the error names it and
   * the later lookups are skipped.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.forgot_password_button;
      MaterialButton forgotPasswordButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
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

      id = R.id.phone_et;
      TextInputEditText phoneEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = (SignInButton) ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. Argument order must match the
      // constructor, because several arguments share a type (there are four MaterialButtons) and a
      // swap would still compile.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, contentProgress, emailButton,
          emailEt, emailLayout, forgotPasswordButton, passwordEt, passwordLayout, phoneButton,
          phoneEt, phoneLayout, signInButton, submitButton, toggleButton);
    }
    // The message names the first absent view, e.g. "com.solralix.app:id/phone_et".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with NullPointerException, so no partly filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
