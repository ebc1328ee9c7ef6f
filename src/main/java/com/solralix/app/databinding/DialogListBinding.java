/*
 * Binds the dialog_list layout, a LinearLayout root holding a RecyclerView and a title TextView.
 * inflate creates the tree and hands it to bind. bind resolves both children and throws, naming
 * whichever one is missing first.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataListRecyclerview;

  @NonNull
  public final TextView dialogTitleTv;

  private DialogListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataListRecyclerview, @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.dataListRecyclerview = dataListRecyclerview;
    this.dialogTitleTv = dialogTitleTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as this layout's root; attaching, when
    // asked for, happens only in the next step.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view is reported by its resource name.
    int id;
    // The RecyclerView is checked before the title, so if both are absent the error names
    // data_list_recyclerview.
    missingId: {
      id = R.id.data_list_recyclerview;
      RecyclerView dataListRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dataListRecyclerview == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new DialogListBinding((LinearLayout) rootView, dataListRecyclerview, dialogTitleTv);
    }
    // Only reached by a break; the message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
