/*
 * Gives typed access to the activity_address_list layout: an add button, a RecyclerView, a
 * progress bar, a SwipeRefreshLayout and an included message layout wrapped in its own
 * MessageLayoutBinding. bind looks each one up by id and throws NullPointerException naming the
 * first missing id; the root is cast to CoordinatorLayout.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAddressListBinding {
  private final CoordinatorLayout rootView;

  public final MaterialButton addAddressButton;

  public final RecyclerView addressesRecyclerview;

  public final ProgressBar contentProgress;

  /**
   * A nested binding object rather than a view; reach the included layout's children through its
   * fields.
   */
  public final MessageLayoutBinding messageLayout;

  public final SwipeRefreshLayout swipeRefreshlayout;

  private ActivityAddressListBinding(CoordinatorLayout rootView,
      MaterialButton addAddressButton, RecyclerView addressesRecyclerview,
      ProgressBar contentProgress, MessageLayoutBinding messageLayout,
      SwipeRefreshLayout swipeRefreshlayout) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addressesRecyclerview = addressesRecyclerview;
    this.contentProgress = contentProgress;
    this.messageLayout = messageLayout;
    this.swipeRefreshlayout = swipeRefreshlayout;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityAddressListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddressListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind gets the layout's own root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddressListBinding bind(View rootView) {
    // Holds the id under lookup so the throw after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.add_address_button;
      MaterialButton addAddressButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.addresses_recyclerview;
      RecyclerView addressesRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addressesRecyclerview == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.message_layout;
      // Found as a plain View, because the binding for it is built from its own children next.
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      // Hands the included view's children to MessageLayoutBinding.bind; this runs before
      // swipe_refreshlayout is looked up.
      MessageLayoutBinding binding_messageLayout = MessageLayoutBinding.bind(messageLayout);

      id = R.id.swipe_refreshlayout;
      SwipeRefreshLayout swipeRefreshlayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshlayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the included binding is stored in place of its
      // view.
      return new ActivityAddressListBinding((CoordinatorLayout) rootView, addAddressButton,
          addressesRecyclerview, contentProgress, binding_messageLayout, swipeRefreshlayout);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
