/*
 * Binds the activity_checkout layout: a CoordinatorLayout root with the text fields, lists, tabs,
 * progress bar and message views that make up the checkout form. inflate builds the view tree, and
 * bind resolves each child by ID in a fixed order. The included summary_view is handed to
 * MakeOrderLayoutBinding, and its result is kept as a nested binding. The private constructor is
 * reached only after every lookup succeeds, so each public field is non-null. Callers reach views
 * through the fields and reach the root through getRoot.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so any binding a caller holds has already had all of its required
 * views resolved against one layout tree.
 */
public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final LinearLayout addressListLayout;

  @NonNull
  public final RecyclerView addressesRecyclerview;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final LinearLayout deliveryTimeLayout;

  @NonNull
  public final TabLayout deliveryTimeTabs;

  @NonNull
  public final TextView deliveryTitleTv;

  @NonNull
  public final RecyclerView deliveryTypeRecyclerview;

  @NonNull
  public final LinearLayout deliveryTypesLayout;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final LinearLayout messageView;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final TextInputEditText noteEt;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final RecyclerView paymentRecycerview;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneNumberEt;

  @NonNull
  public final TextView selectAddressUiTv;

  @NonNull
  public final MaterialButton showAddressButton;

  /**
   * Holds a nested binding, not a View. The included layout's children are reached through this
   * object, which was built from the view found under summary_view.
   */
  @NonNull
  public final MakeOrderLayoutBinding summaryView;

  @NonNull
  public final RecyclerView timesRecyclerview;

  /**
   * Stores the arguments without checking them, because bind has already rejected every null. The
   * parameter order follows the alphabetical ID order that bind uses.
   */
  private ActivityCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText addressEt, @NonNull TextInputLayout addressLayout,
      @NonNull LinearLayout addressListLayout, @NonNull RecyclerView addressesRecyclerview,
      @NonNull ProgressBar contentProgress, @NonNull LinearLayout deliveryTimeLayout,
      @NonNull TabLayout deliveryTimeTabs, @NonNull TextView deliveryTitleTv,
      @NonNull RecyclerView deliveryTypeRecyclerview, @NonNull LinearLayout deliveryTypesLayout,
      @NonNull TextView descriptionTv, @NonNull LinearLayout formLayout,
      @NonNull TextView messageTv, @NonNull LinearLayout messageView,
      @NonNull TextInputEditText nameEt, @NonNull TextInputLayout nameLayout,
      @NonNull NestedScrollView nestedscrollview, @NonNull TextInputEditText noteEt,
      @NonNull TextView noteTv, @NonNull RecyclerView paymentRecycerview,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneNumberEt,
      @NonNull TextView selectAddressUiTv, @NonNull MaterialButton showAddressButton,
      @NonNull MakeOrderLayoutBinding summaryView, @NonNull RecyclerView timesRecyclerview) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressLayout = addressLayout;
    this.addressListLayout = addressListLayout;
    this.addressesRecyclerview = addressesRecyclerview;
    this.contentProgress = contentProgress;
    this.deliveryTimeLayout = deliveryTimeLayout;
    this.deliveryTimeTabs = deliveryTimeTabs;
    this.deliveryTitleTv = deliveryTitleTv;
    this.deliveryTypeRecyclerview = deliveryTypeRecyclerview;
    this.deliveryTypesLayout = deliveryTypesLayout;
    this.descriptionTv = descriptionTv;
    this.formLayout = formLayout;
    this.messageTv = messageTv;
    this.messageView = messageView;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.nestedscrollview = nestedscrollview;
    this.noteEt = noteEt;
    this.noteTv = noteTv;
    this.paymentRecycerview = paymentRecycerview;
    this.phoneLayout = phoneLayout;
    this.phoneNumberEt = phoneNumberEt;
    this.selectAddressUiTv = selectAddressUiTv;
    this.showAddressButton = showAddressButton;
    this.summaryView = summaryView;
    this.timesRecyclerview = timesRecyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params come only from the
    // layout file and not from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind and the
    // root cast rely on. The parent is still passed so the root's layout params match the parent's
    // type.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; if parent is null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // id is declared outside the labelled block so it keeps the failing ID after a break. The
    // String named missingId below can share the label's name because Java keeps labels in a
    // separate namespace.
    missingId: {
      // Lookups run in alphabetical ID order, and each one breaks out as soon as it fails. For
      // example, if both note_tv and phone_layout are missing, only note_tv is reported, because
      // it is checked first.
      id = R.id.address_et;
      TextInputEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_layout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_list_layout;
      LinearLayout addressListLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressListLayout == null) {
        break missingId;
      }

      id = R.id.addresses_recyclerview;
      RecyclerView addressesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecyclerview == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.delivery_time_layout;
      LinearLayout deliveryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeLayout == null) {
        break missingId;
      }

      id = R.id.delivery_time_tabs;
      TabLayout deliveryTimeTabs = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTabs == null) {
        break missingId;
      }

      id = R.id.delivery_title_tv;
      TextView deliveryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleTv == null) {
        break missingId;
      }

      id = R.id.delivery_type_recyclerview;
      RecyclerView deliveryTypeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeRecyclerview == null) {
        break missingId;
      }

      id = R.id.delivery_types_layout;
      LinearLayout deliveryTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypesLayout == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.form_layout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.message_view;
      LinearLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.name_et;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.note_et;
      TextInputEditText noteEt = ViewBindings.findChildViewById(rootView, id);
      if (noteEt == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.payment_recycerview;
      RecyclerView paymentRecycerview = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecycerview == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      TextInputEditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.select_address_ui_tv;
      TextView selectAddressUiTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressUiTv == null) {
        break missingId;
      }

      id = R.id.show_address_button;
      MaterialButton showAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (showAddressButton == null) {
        break missingId;
      }

      id = R.id.summary_view;
      // summary_view is fetched as a plain View because its type is whatever root the included
      // layout declares; only its presence is checked here.
      View summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }
      // The nested bind runs before times_recyclerview is looked up. If it throws, that exception
      // propagates straight out of this method and does not go through the missingId report.
      MakeOrderLayoutBinding binding_summaryView = MakeOrderLayoutBinding.bind(summaryView);

      id = R.id.times_recyclerview;
      RecyclerView timesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (timesRecyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; a different root type throws
      // ClassCastException even when every child was found.
      return new ActivityCheckoutBinding((CoordinatorLayout) rootView, addressEt, addressLayout,
          addressListLayout, addressesRecyclerview, contentProgress, deliveryTimeLayout,
          deliveryTimeTabs, deliveryTitleTv, deliveryTypeRecyclerview, deliveryTypesLayout,
          descriptionTv, formLayout, messageTv, messageView, nameEt, nameLayout, nestedscrollview,
          noteEt, noteTv, paymentRecycerview, phoneLayout, phoneNumberEt, selectAddressUiTv,
          showAddressButton, binding_summaryView, timesRecyclerview);
    }
    // Only reached after a break, so id always holds a lookup that failed. For a missing name_et
    // the message reads "Missing required view with ID: com.solralix.app:id/name_et".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames any of these IDs therefore fails the moment the layout
    // is bound, not later as a null dereference somewhere in the checkout screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
