/*
 * Binds the dialog_recommended_list layout, a ConstraintLayout root with close and continue
 * buttons, a title TextView and a products RecyclerView. bind exposes the root twice, as getRoot
 * and as backView, without a lookup. It then resolves four children in order, throwing on the
 * first missing one. inflate always ends in bind, so both paths share these checks.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogRecommendedListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind casts the root itself instead of searching for
   * it; it exists whenever binding succeeds.
   */
  @NonNull
  public final ConstraintLayout backView;

  @NonNull
  public final MaterialButton closeBtn;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final RecyclerView productsRecyclerview;

  private DialogRecommendedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backView, @NonNull MaterialButton closeBtn,
      @NonNull MaterialButton continueBtn, @NonNull TextView dialogTitleTv,
      @NonNull RecyclerView productsRecyclerview) {
    this.rootView = rootView;
    this.backView = backView;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.dialogTitleTv = dialogTitleTv;
    this.productsRecyclerview = productsRecyclerview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root's layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the return value this layout's root, which bind expects;
    // attaching is done below when requested.
    View root = inflater.inflate(R.layout.dialog_recommended_list, parent, false);
    // Needs a non-null parent when true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendedListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any id is assigned. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here, not the missing-view exception.
      ConstraintLayout backView = (ConstraintLayout) rootView;

      // Children are checked close_btn, continue_btn, dialog_title_tv, products_recyclerview; the
      // first absent one is reported.
      id = R.id.close_btn;
      MaterialButton closeBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      MaterialButton continueBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.products_recyclerview;
      RecyclerView productsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerview == null) {
        break missingId;
      }

      // rootView is cast again here; backView and the root field end up holding the same instance.
      return new DialogRecommendedListBinding((ConstraintLayout) rootView, backView, closeBtn,
          continueBtn, dialogTitleTv, productsRecyclerview);
    }
    // The break only happens after id has been set, so this always names a child id, never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
