/*
 * Gives typed access to the views of the activity_about_us layout. inflate builds the view tree,
 * optionally adds it to a parent, and passes it to bind, which looks up each required child by id
 * in a fixed order. If any lookup returns null, bind throws NullPointerException naming that id's
 * resource, so a returned binding has every field set; the root is cast to FrameLayout.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAboutUsBinding {
  private final FrameLayout rootView;

  public final ProgressBar contentProgress;

  public final TextView descriptionTv;

  public final TextView emailTv;

  public final TextView instagramTv;

  public final TextView mobileNumberTv;

  public final TextView phoneNumberTv;

  private ActivityAboutUsBinding(FrameLayout rootView,
      ProgressBar contentProgress, TextView descriptionTv,
      TextView emailTv, TextView instagramTv, TextView mobileNumberTv,
      TextView phoneNumberTv) {
    this.rootView = rootView;
    this.contentProgress = contentProgress;
    this.descriptionTv = descriptionTv;
    this.emailTv = emailTv;
    this.instagramTv = instagramTv;
    this.mobileNumberTv = mobileNumberTv;
    this.phoneNumberTv = phoneNumberTv;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from one.
   */
  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind receives the layout's own root
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutUsBinding bind(View rootView) {
    // Set before each lookup so that, after a break, it holds the id that was missing.
    int id;
    // Any null lookup breaks out of this block, which skips construction and reaches the throw.
    missingId: {
      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.instagram_tv;
      TextView instagramTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instagramTv == null) {
        break missingId;
      }

      id = R.id.mobile_number_tv;
      TextView mobileNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTv == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      TextView phoneNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((FrameLayout) rootView, contentProgress, descriptionTv,
          emailTv, instagramTv, mobileNumberTv, phoneNumberTv);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
