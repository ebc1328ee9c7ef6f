/*
 * Wraps the toolbar_logo layout, whose root is a Toolbar that contains a logo ImageView. The
 * inflate overloads inflate the layout and hand it to bind, which finds the logo by id and reuses
 * the root itself as the toolbar.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarLogoBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView logoImageview;

  @NonNull
  public final Toolbar toolBar;

  private ToolbarLogoBinding(@NonNull Toolbar rootView, @NonNull ImageView logoImageview,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.logoImageview = logoImageview;
    this.toolBar = toolBar;
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo_imageview;
      ImageView logoImageview = ViewBindings.findChildViewById(rootView, id);
      if (logoImageview == null) {
        break missingId;
      }

      // No lookup is made for the toolbar: the root view is the toolbar, so toolBar and getRoot()
      // return the same object.
      Toolbar toolBar = (Toolbar) rootView;

      return new ToolbarLogoBinding((Toolbar) rootView, logoImageview, toolBar);
    }
    // Reached only when the logo lookup fails; getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
