/*
 * Binds the layout_store_params_sheet layout, with a CoordinatorLayout root, to four direct child
 * views plus a nested binding for an included toolbar. Both inflate overloads end in bind. bind
 * checks each id in turn and either returns a full binding or throws naming the first id it could
 * not find.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutStoreParamsSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final View dividerHv;

  @NonNull
  public final View extraSpace;

  @NonNull
  public final RecyclerView paramsRecyclerview;

  /**
   * This holds a nested binding rather than a view. It is built by passing the view found under
   * the toolbar id to ToolbarWhiteBinding.bind.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbar;

  private LayoutStoreParamsSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull View dividerHv, @NonNull View extraSpace,
      @NonNull RecyclerView paramsRecyclerview, @NonNull ToolbarWhiteBinding toolbar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.dividerHv = dividerHv;
    this.extraSpace = extraSpace;
    this.paramsRecyclerview = paramsRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreParamsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreParamsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that a non-null parent only supplies layout parameters. A true
    // attachToParent with a null parent then fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_store_params_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreParamsSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break reports the first missing view. For
    // example, if divider_hv is absent, the exception names it and extraSpace, params_recyclerview
    // and toolbar are never searched.
    missingId: {
      id = R.id.bottomSheet;
      NestedScrollView bottomSheet = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.divider_hv;
      View dividerHv = ViewBindings.findChildViewById(rootView, id);
      if (dividerHv == null) {
        break missingId;
      }

      id = R.id.extraSpace;
      View extraSpace = ViewBindings.findChildViewById(rootView, id);
      if (extraSpace == null) {
        break missingId;
      }

      id = R.id.params_recyclerview;
      RecyclerView paramsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paramsRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View with no cast. The null check here covers only the
      // include's own id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarWhiteBinding.bind leaves this method directly, without
      // passing through the missingId message below.
      ToolbarWhiteBinding binding_toolbar = ToolbarWhiteBinding.bind(toolbar);

      return new LayoutStoreParamsSheetBinding((CoordinatorLayout) rootView, bottomSheet, dividerHv,
          extraSpace, paramsRecyclerview, binding_toolbar);
    }
    // The id still holds the failed lookup, and getResourceName turns it into a package:type/entry
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
