/*
 * Holds typed references to the views of the store checkout layout, so activity code can reach
 * them directly. These include the name, phone, address and note inputs, the address,
 * delivery-type, time and payment lists, the progress and message views, and a nested binding for
 * the included summary part. Both inflate overloads build the view tree from the
 * activity_store_checkout resource and hand its root to bind. bind looks up each required view by
 * id in a fixed order and then either builds the object through the private constructor or throws.
 * After construction every field points to one view of that same tree and, being final, never
 * changes.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityStoreCheckoutBinding {
  /**
   * Root of the inflated tree, reached only through getRoot. It is cast from the view given to
   * bind, so the layout's top element must be a CoordinatorLayout.
   */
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
  public final TextView descriptionTv;

  @NonNull
  public final LinearLayout expressLayout;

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
  public final Button showAddressButton;

  /**
   * Holds the binding of an included layout rather than a view. It is built by
   * MakeOrderLayoutBinding.bind from the view whose id is summary_view, so the included part's
   * views are reached through this object.
   */
  @NonNull
  public final MakeOrderLayoutBinding summaryView;

  @NonNull
  public final RecyclerView timesRecyclerview;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found; the constructor only stores them.
   */
  private ActivityStoreCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText addressEt, @NonNull TextInputLayout addressLayout,
      @NonNull LinearLayout addressListLayout, @NonNull RecyclerView addressesRecyclerview,
      @NonNull ProgressBar contentProgress, @NonNull LinearLayout deliveryTimeLayout,
      @NonNull TabLayout deliveryTimeTabs, @NonNull TextView deliveryTitleTv,
      @NonNull RecyclerView deliveryTypeRecyclerview, @NonNull TextView descriptionTv,
      @NonNull LinearLayout expressLayout, @NonNull LinearLayout formLayout,
      @NonNull TextView messageTv, @NonNull LinearLayout messageView,
      @NonNull TextInputEditText nameEt, @NonNull TextInputLayout nameLayout,
      @NonNull NestedScrollView nestedscrollview, @NonNull TextInputEditText noteEt,
      @NonNull TextView noteTv, @NonNull RecyclerView paymentRecycerview,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneNumberEt,
      @NonNull TextView selectAddressUiTv, @NonNull Button showAddressButton,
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
    this.descriptionTv = descriptionTv;
    this.expressLayout = expressLayout;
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

  /**
   * Returns the same object that was passed to bind, typed as CoordinatorLayout.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated tree gets no layout parameters from a parent and is attached
   * to nothing.
   */
  @NonNull
  public static ActivityStoreCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityStoreCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attachToParent is true. parent is then
    // used only to build the root's layout parameters, and the returned view is the layout's own
    // root rather than parent. That matters because bind casts it to CoordinatorLayout. The
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_store_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always goes through bind, so an inflated layout that lacks a required view fails the
    // same way as a view bound directly.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. rootView must be the layout's root and a CoordinatorLayout,
   * or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityStoreCheckoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed and can be turned into a name for the exception.
    int id;
    // Each step below assigns id first, then looks the view up beneath rootView, then leaves the
    // block on null. If both name_et and note_et were absent, the block would be left at name_et,
    // and only that id would be reported, because the checks run in this order.
    missingId: {
      id = R.id.address_et;
      // findChildViewById searches the views beneath rootView. A match whose class differs from
      // the cast fails here with ClassCastException instead of reaching the missing-id path.
      TextInputEditText addressEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_layout;
      TextInputLayout addressLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_list_layout;
      LinearLayout addressListLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressListLayout == null) {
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

      id = R.id.delivery_time_layout;
      LinearLayout deliveryTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeLayout == null) {
        break missingId;
      }

      id = R.id.delivery_time_tabs;
      TabLayout deliveryTimeTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTabs == null) {
        break missingId;
      }

      id = R.id.delivery_title_tv;
      TextView deliveryTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleTv == null) {
        break missingId;
      }

      id = R.id.delivery_type_recyclerview;
      RecyclerView deliveryTypeRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeRecyclerview == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.express_layout;
      LinearLayout expressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expressLayout == null) {
        break missingId;
      }

      id = R.id.form_layout;
      LinearLayout formLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.message_view;
      LinearLayout messageView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.name_et;
      TextInputEditText nameEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.note_et;
      TextInputEditText noteEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (noteEt == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.payment_recycerview;
      RecyclerView paymentRecycerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paymentRecycerview == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      TextInputEditText phoneNumberEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.select_address_ui_tv;
      TextView selectAddressUiTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectAddressUiTv == null) {
        break missingId;
      }

      id = R.id.show_address_button;
      Button showAddressButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (showAddressButton == null) {
        break missingId;
      }

      id = R.id.summary_view;
      // Looked up as a plain View because summary_view is the root of an included layout; the
      // nested binding is made from it only after the null check passes.
      View summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }
      // The outer field stores this nested binding rather than the raw view, so callers reach the
      // included layout's views through summaryView.
      MakeOrderLayoutBinding binding_summaryView = MakeOrderLayoutBinding.bind(summaryView);

      id = R.id.times_recyclerview;
      RecyclerView timesRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (timesRecyclerview == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The one cast still to run here is that
      // of rootView itself.
      return new ActivityStoreCheckoutBinding((CoordinatorLayout) rootView, addressEt, addressLayout,
          addressListLayout, addressesRecyclerview, contentProgress, deliveryTimeLayout,
          deliveryTimeTabs, deliveryTitleTv, deliveryTypeRecyclerview, descriptionTv,
          expressLayout, formLayout, messageTv, messageView, nameEt, nameLayout, nestedscrollview,
          noteEt, noteTv, paymentRecycerview, phoneLayout, phoneNumberEt, selectAddressUiTv,
          showAddressButton, binding_summaryView, timesRecyclerview);
    }
    // Turns the numeric id into its resource name in "package:type/entry" form, for example
    // "com.solralix.app:id/address_et", so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate overloads declare it. A caller
    // that wants to recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
