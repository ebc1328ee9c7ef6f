/*
 * Binds the fragment_update layout: inflate creates the tree from the layout and bind looks up the
 * update_app_button and update_textview children by id. The root LinearLayout is stored under the
 * field dataRecyclerview. The object is returned only when both children are found; otherwise bind
 * throws a NullPointerException naming the first id that is missing.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentUpdateBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root LinearLayout itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final LinearLayout dataRecyclerview;

  @NonNull
  public final MaterialButton updateAppButton;

  @NonNull
  public final TextView updateTextview;

  private FragmentUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataRecyclerview,
      @NonNull MaterialButton updateAppButton, @NonNull TextView updateTextview) {
    this.rootView = rootView;
    this.dataRecyclerview = dataRecyclerview;
    this.updateAppButton = updateAppButton;
    this.updateTextview = updateTextview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than the parent, which is what bind
    // must receive; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      LinearLayout dataRecyclerview = (LinearLayout) rootView;

      // With both children missing, update_app_button is the one reported, since its lookup runs
      // first.
      id = R.id.update_app_button;
      MaterialButton updateAppButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (updateAppButton == null) {
        break missingId;
      }

      id = R.id.update_textview;
      TextView updateTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateTextview == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new FragmentUpdateBinding((LinearLayout) rootView, dataRecyclerview, updateAppButton,
          updateTextview);
    }
    // Only reached by a break; the missing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
