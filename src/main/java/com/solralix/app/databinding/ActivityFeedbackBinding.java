/*
 * Binds the activity_feedback layout: a CoordinatorLayout root with paired TextInputLayout and
 * TextInputEditText views for name, email, phone and message, plus a progress bar and a submit
 * button. inflate builds the tree, and bind resolves each ID in a fixed alphabetical order. The
 * first absent view stops binding with a NullPointerException that names it. When bind succeeds,
 * the private constructor receives only non-null views, so callers can read the fields without
 * null checks.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each input appears twice, as an edit field and as its wrapping TextInputLayout, so code can read
 * text from one and set error or hint state on the other.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText messageEt;

  /**
   * In this layout message_layout is a TextInputLayout, while in activity_data_list the same ID
   * marks an included layout; each binding resolves it against its own tree.
   */
  @NonNull
  public final TextInputLayout messageLayout;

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

  private ActivityFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar contentProgress, @NonNull TextInputEditText emailEt,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText messageEt,
      @NonNull TextInputLayout messageLayout, @NonNull TextInputEditText nameEt,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout phoneLayout,
      @NonNull TextInputEditText phoneNumberEt, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.contentProgress = contentProgress;
    this.emailEt = emailEt;
    this.emailLayout = emailLayout;
    this.messageEt = messageEt;
    this.messageLayout = messageLayout;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.phoneNumberEt = phoneNumberEt;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps only the layout params
    // declared in its own file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CoordinatorLayout itself, which bind casts;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The labelled block lets any lookup jump straight to the shared error path, and id carries
    // the failing ID out of the block.
    missingId: {
      id = R.id.content_progress;
      ProgressBar contentProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      // Lookups follow alphabetical ID order. For example, if email_layout and submit_button are
      // both absent, only email_layout is reported, because the break happens at its check.
      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.message_et;
      TextInputEditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.message_layout;
      TextInputLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.name_et;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      TextInputEditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; a different root type throws
      // ClassCastException after all lookups succeed.
      return new ActivityFeedbackBinding((CoordinatorLayout) rootView, contentProgress,
          emailEt, emailLayout, messageEt, messageLayout, nameEt, nameLayout, phoneLayout,
          phoneNumberEt, submitButton);
    }
    // Reached only through a break, so id holds the first required view that was not found. The
    // exception reports it as a resource name such as com.solralix.app:id/email_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
