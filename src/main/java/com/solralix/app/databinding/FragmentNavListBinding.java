/*
 * Binds the fragment_nav_list layout, whose root is a ConstraintLayout holding three buttons, a
 * list, a title, a guideline and a plain view. Both inflate methods end in bind, which searches
 * for each id in turn and builds the object only after all seven are found. The first missing one
 * ends the search with a NullPointerException naming it.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Some ids here, such as title_tv and guideline, also appear in other bindings. Each lookup
 * searches only under the root passed to bind, so the same id in another layout does not
 * interfere.
 */
public final class FragmentNavListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final RecyclerView dataListRecyclerview;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton selectAllButton;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view2;

  private FragmentNavListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull MaterialButton cancelButton,
      @NonNull RecyclerView dataListRecyclerview, @NonNull Guideline guideline,
      @NonNull MaterialButton selectAllButton, @NonNull TextView titleTv, @NonNull View view2) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.dataListRecyclerview = dataListRecyclerview;
    this.guideline = guideline;
    this.selectAllButton = selectAllButton;
    this.titleTv = titleTv;
    this.view2 = view2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root gets no layout params until
    // it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in id before its lookup, so the code after the block can name the one that
    // failed. A view that has the id but not the expected class causes a ClassCastException rather
    // than this NullPointerException.
    missingId: {
      id = R.id.apply_button;
      MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.data_list_recyclerview;
      RecyclerView dataListRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dataListRecyclerview == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.select_all_button;
      MaterialButton selectAllButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view2;
      // No cast is applied here, so a view of any class with the view2 id is accepted; only its
      // absence fails.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentNavListBinding((ConstraintLayout) rootView, applyButton, cancelButton,
          dataListRecyclerview, guideline, selectAllButton, titleTv, view2);
    }
    // For example, if only view2 is missing, all six earlier lookups succeed and the message ends
    // with "id/view2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
