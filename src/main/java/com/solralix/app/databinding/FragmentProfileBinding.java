/*
 * Gives the profile screen typed access to its buttons, texts, image and toolbar, so callers use
 * fields instead of repeated id lookups. Both inflate overloads inflate R.layout.fragment_profile
 * and hand the root to bind. bind finds each required child by id and wraps the toolbar in its own
 * ToolbarLogoBinding. Only when every lookup succeeds does it call the private constructor;
 * otherwise it throws. Callers then reach the views through getRoot and the public final fields,
 * which stay fixed once bind returns.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * One instance stands for one inflated profile layout, and each field points into that same view
 * tree.
 */
public final class FragmentProfileBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton adressesButton;

  @NonNull
  public final MaterialButton darkModeButton;

  @NonNull
  public final MaterialButton deliveryInfoButton;

  @NonNull
  public final MaterialButton feedbackButton;

  @NonNull
  public final MaterialButton infoButton;

  @NonNull
  public final MaterialButton languageButton;

  @NonNull
  public final MaterialButton likesButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton ordersButton;

  @NonNull
  public final ImageView profileIageview;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final MaterialButton signoutButton;

  /**
   * Stored as a nested binding rather than a raw View, so the toolbar's own children are reachable
   * through it.
   */
  @NonNull
  public final ToolbarLogoBinding toolBar;

  @NonNull
  public final MaterialButton updateButton;

  @NonNull
  public final ImageButton updateProfileButton;

  @NonNull
  public final TextView userPhoneNumberTv;

  @NonNull
  public final TextView usernameTextview;

  @NonNull
  public final TextView versionTv;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every view
   * argument.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton adressesButton, @NonNull MaterialButton darkModeButton,
      @NonNull MaterialButton deliveryInfoButton, @NonNull MaterialButton feedbackButton,
      @NonNull MaterialButton infoButton, @NonNull MaterialButton languageButton,
      @NonNull MaterialButton likesButton, @NonNull MaterialButton loginButton,
      @NonNull MaterialButton ordersButton, @NonNull ImageView profileIageview,
      @NonNull RelativeLayout profileLayout, @NonNull MaterialButton registerButton,
      @NonNull MaterialButton signoutButton, @NonNull ToolbarLogoBinding toolBar,
      @NonNull MaterialButton updateButton, @NonNull ImageButton updateProfileButton,
      @NonNull TextView userPhoneNumberTv, @NonNull TextView usernameTextview,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.adressesButton = adressesButton;
    this.darkModeButton = darkModeButton;
    this.deliveryInfoButton = deliveryInfoButton;
    this.feedbackButton = feedbackButton;
    this.infoButton = infoButton;
    this.languageButton = languageButton;
    this.likesButton = likesButton;
    this.loginButton = loginButton;
    this.ordersButton = ordersButton;
    this.profileIageview = profileIageview;
    this.profileLayout = profileLayout;
    this.registerButton = registerButton;
    this.signoutButton = signoutButton;
    this.toolBar = toolBar;
    this.updateButton = updateButton;
    this.updateProfileButton = updateProfileButton;
    this.userPhoneNumberTv = userPhoneNumberTv;
    this.usernameTextview = usernameTextview;
    this.versionTv = versionTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below. Passing parent still builds the
    // root's layout params for that parent type.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the missing-view checks cover both paths.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, and full success returns from
    // inside. Leaving the block therefore always means a required view was missing.
    missingId: {
      id = R.id.adresses_button;
      // The cast throws ClassCastException if a view with this id exists but has another type;
      // only absence takes the null path.
      MaterialButton adressesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (adressesButton == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. If dark_mode_button and
      // orders_button were both absent, id would hold R.id.dark_mode_button and only that name
      // would be reported.
      id = R.id.dark_mode_button;
      MaterialButton darkModeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (darkModeButton == null) {
        break missingId;
      }

      id = R.id.delivery_info_button;
      MaterialButton deliveryInfoButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoButton == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      MaterialButton feedbackButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.info_button;
      MaterialButton infoButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.language_button;
      MaterialButton languageButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (languageButton == null) {
        break missingId;
      }

      id = R.id.likes_button;
      MaterialButton likesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (likesButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.orders_button;
      MaterialButton ordersButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ordersButton == null) {
        break missingId;
      }

      id = R.id.profile_iageview;
      ImageView profileIageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileIageview == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.register_button;
      MaterialButton registerButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.signout_button;
      MaterialButton signoutButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signoutButton == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a plain View because the next step wraps it in a ToolbarLogoBinding instead of
      // using it as a widget.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wrapping happens here, between lookups, so a failure inside ToolbarLogoBinding.bind stops
      // the remaining checks for update_button and the views after it.
      ToolbarLogoBinding binding_toolBar = ToolbarLogoBinding.bind(toolBar);

      id = R.id.update_button;
      MaterialButton updateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.update_profile_button;
      ImageButton updateProfileButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (updateProfileButton == null) {
        break missingId;
      }

      id = R.id.user_phone_number_tv;
      TextView userPhoneNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.username_textview;
      TextView usernameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameTextview == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a LinearLayout or this line throws
      // ClassCastException.
      return new FragmentProfileBinding((LinearLayout) rootView, adressesButton, darkModeButton,
          deliveryInfoButton, feedbackButton, infoButton, languageButton, likesButton, loginButton,
          ordersButton, profileIageview, profileLayout, registerButton, signoutButton,
          binding_toolBar, updateButton, updateProfileButton, userPhoneNumberTv, usernameTextview,
          versionTv);
    }
    // id still holds the id of the lookup that failed, so the message names that resource. The
    // local can share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
