/*
 * Gives a store list screen typed access to its list, search field, apply and cancel buttons,
 * progress bar, guideline and two included layouts. inflate loads
 * R.layout.fragment_store_data_list and delegates to bind. bind looks up the children by id in a
 * fixed order and takes backView straight from the root. It wraps the message include in
 * MessageLayoutBinding and the toolbar include in ToolbarWhiteBinding. The instance is built only
 * if every lookup succeeds.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentStoreDataListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  /**
   * Same object as rootView: bind casts the root into it rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout backView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final RecyclerView dataListRecyclerview;

  /**
   * Held like any other view, so a missing guideline id makes bind throw, just as a missing button
   * would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MessageLayoutBinding messageLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshlayout;

  /**
   * Uses ToolbarWhiteBinding, unlike the ToolbarLogoBinding toolbars of the other screens, so its
   * fields come from that class.
   */
  @NonNull
  public final ToolbarWhiteBinding toolBar;

  private FragmentStoreDataListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ConstraintLayout backView,
      @NonNull MaterialButton cancelButton, @NonNull ProgressBar contentProgress,
      @NonNull RecyclerView dataListRecyclerview, @NonNull Guideline guideline,
      @NonNull MessageLayoutBinding messageLayout, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout swipeRefreshlayout, @NonNull ToolbarWhiteBinding toolBar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.backView = backView;
    this.cancelButton = cancelButton;
    this.contentProgress = contentProgress;
    this.dataListRecyclerview = dataListRecyclerview;
    this.guideline = guideline;
    this.messageLayout = messageLayout;
    this.searchView = searchView;
    this.swipeRefreshlayout = swipeRefreshlayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; addView below attaches only when asked, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_store_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDataListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out to the throw; full success returns from inside the block.
    missingId: {
      id = R.id.apply_button;
      // Each id is set before its lookup, so the throw can name whichever view was first missing.
      MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // The root cast comes after the apply_button check. With a wrong root type and no
      // apply_button, the missing-id error is thrown, not ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.data_list_recyclerview;
      RecyclerView dataListRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dataListRecyclerview == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Throws ClassCastException if a view with this id is not a Guideline.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.message_layout;
      // A plain View here; MessageLayoutBinding.bind wraps it on the next step.
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      MessageLayoutBinding binding_messageLayout = MessageLayoutBinding.bind(messageLayout);

      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_refreshlayout;
      SwipeRefreshLayout swipeRefreshlayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshlayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the toolbar last, after every other lookup has passed.
      ToolbarWhiteBinding binding_toolBar = ToolbarWhiteBinding.bind(toolBar);

      // The root goes in twice, as rootView and as backView, which are then the same
      // ConstraintLayout.
      return new FragmentStoreDataListBinding((ConstraintLayout) rootView, applyButton,
          constraintLayout, cancelButton, contentProgress, dataListRecyclerview, guideline,
          binding_messageLayout, searchView, swipeRefreshlayout, binding_toolBar);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
