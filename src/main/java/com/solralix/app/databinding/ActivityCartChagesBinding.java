/*
 * Wraps the inflated activity_cart_chages layout and holds typed references to its
 * ConstraintLayout root and four required children: a RecyclerView, a MaterialButton, a TextView
 * and a LinearLayout. Both inflate overloads end in bind. bind finds every child before it calls
 * the private constructor, so an instance exists only when all fields are filled. A missing child
 * stops binding with a NullPointerException that names its resource ID, so no field is left null.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create an instance, and each public field is final, so the references stay fixed
 * for the life of the binding.
 */
public final class ActivityCartChagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView changesRecyclerview;

  @NonNull
  public final MaterialButton closeBtn;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final LinearLayout linearLayout3;

  private ActivityCartChagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView changesRecyclerview, @NonNull MaterialButton closeBtn,
      @NonNull TextView dialogTitleTv, @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.changesRecyclerview = changesRecyclerview;
    this.closeBtn = closeBtn;
    this.dialogTitleTv = dialogTitleTv;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartChagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartChagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent;
    // attaching is done by hand below, so bind still gets the inflated view.
    View root = inflater.inflate(R.layout.activity_cart_chages, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartChagesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.changes_recyclerview;
      RecyclerView changesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (changesRecyclerview == null) {
        break missingId;
      }

      id = R.id.close_btn;
      MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Every lookup has passed by now. The cast assumes the layout root is a ConstraintLayout;
      // any other root type throws ClassCastException.
      return new ActivityCartChagesBinding((ConstraintLayout) rootView, changesRecyclerview,
          closeBtn, dialogTitleTv, linearLayout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
