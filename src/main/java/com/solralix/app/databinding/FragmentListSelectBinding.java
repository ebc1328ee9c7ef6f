/*
 * Binds the fragment_list_select layout. inflate builds the layout and passes its root to bind,
 * and bind finds the continue button, the list and the title by id before creating the object. A
 * missing child makes bind throw a NullPointerException naming its id, so a finished binding has
 * all three fields set.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * The root is typed as FrameLayout, so bind needs a FrameLayout at the top of the view it is
 * given.
 */
public final class FragmentListSelectBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final RecyclerView dataRecyclerview;

  @NonNull
  public final TextView titleTv;

  private FragmentListSelectBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull RecyclerView dataRecyclerview,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dataRecyclerview = dataRecyclerview;
    this.titleTv = titleTv;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the block exits at the first failure. If both
    // data_recyclerview and title_tv are absent, the message names only data_recyclerview.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.data_recyclerview;
      RecyclerView dataRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentListSelectBinding((FrameLayout) rootView, continueButton, dataRecyclerview,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
