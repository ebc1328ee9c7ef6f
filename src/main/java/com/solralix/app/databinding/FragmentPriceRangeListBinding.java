/*
 * Binds the fragment_price_range_list layout: a ConstraintLayout root with apply and cancel
 * buttons, a list, two text fields each inside its own input layout, and an included toolbar bound
 * through ToolbarWhiteBinding. inflate builds the layout, and bind looks up the nine required
 * children in turn while the root itself doubles as backView. If any child is absent, bind throws
 * a NullPointerException naming the first missing id, so a finished binding never holds null.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPriceRangeListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  /**
   * Same object as the private rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout backView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final RecyclerView dataListRecyclerview;

  @NonNull
  public final Guideline guideline;

  /**
   * maxEt and maxInputlayout are found by separate ids, so bind fails if either one is missing,
   * even when the other is present.
   */
  @NonNull
  public final TextInputEditText maxEt;

  @NonNull
  public final TextInputLayout maxInputlayout;

  @NonNull
  public final TextInputEditText minEt;

  @NonNull
  public final TextInputLayout minInputlayout;

  /**
   * Holds the ToolbarWhiteBinding built from the view with id tool_bar, not that view itself.
   */
  @NonNull
  public final ToolbarWhiteBinding toolBar;

  private FragmentPriceRangeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ConstraintLayout backView,
      @NonNull MaterialButton cancelButton, @NonNull RecyclerView dataListRecyclerview,
      @NonNull Guideline guideline, @NonNull TextInputEditText maxEt,
      @NonNull TextInputLayout maxInputlayout, @NonNull TextInputEditText minEt,
      @NonNull TextInputLayout minInputlayout, @NonNull ToolbarWhiteBinding toolBar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.backView = backView;
    this.cancelButton = cancelButton;
    this.dataListRecyclerview = dataListRecyclerview;
    this.guideline = guideline;
    this.maxEt = maxEt;
    this.maxInputlayout = maxInputlayout;
    this.minEt = minEt;
    this.minInputlayout = minInputlayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceRangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceRangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the new root comes back for bind instead of the parent.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_price_range_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field's class. A view that has the expected id but a different
   * class makes this method throw ClassCastException.
   */
  @NonNull
  public static FragmentPriceRangeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply_button;
      MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // backView is the root, so it is cast rather than looked up. A root that is not a
      // ConstraintLayout first fails here, after apply_button has been found.
      ConstraintLayout backView = (ConstraintLayout) rootView;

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

      id = R.id.max_et;
      TextInputEditText maxEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (maxEt == null) {
        break missingId;
      }

      id = R.id.max_inputlayout;
      TextInputLayout maxInputlayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (maxInputlayout == null) {
        break missingId;
      }

      id = R.id.min_et;
      TextInputEditText minEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (minEt == null) {
        break missingId;
      }

      id = R.id.min_inputlayout;
      TextInputLayout minInputlayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (minInputlayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a plain View so it can be passed to ToolbarWhiteBinding.bind, which is called only
      // after this null check passes.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarWhiteBinding bindingToolBar = ToolbarWhiteBinding.bind(toolBar);

      return new FragmentPriceRangeListBinding((ConstraintLayout) rootView, applyButton, backView,
          cancelButton, dataListRecyclerview, guideline, maxEt, maxInputlayout, minEt, minInputlayout,
          bindingToolBar);
    }
    // id names the first view not found, e.g. "com.solralix.app:id/min_et" when only the minimum
    // field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
