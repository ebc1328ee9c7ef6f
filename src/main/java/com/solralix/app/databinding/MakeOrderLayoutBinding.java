/*
 * Binds the make_order_layout layout, whose root is a LinearLayout, to final references for its
 * text views, order button, detail image and a RelativeLayout. Both inflate overloads funnel into
 * bind. bind searches the children in the fields' order and either builds the binding with all of
 * them or throws on the first id it cannot find. The root is exposed twice, once as getRoot and
 * once as summaryView.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class MakeOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryPriceTextview;

  @NonNull
  public final TextView deliveryPriceUiTextview;

  @NonNull
  public final MaterialButton orderButton;

  @NonNull
  public final ImageView showDetailImageview;

  @NonNull
  public final RelativeLayout sumPriceLayout;

  @NonNull
  public final TextView sumPriceTextview;

  @NonNull
  public final TextView sumPriceUiTextview;

  /**
   * This is the same LinearLayout as rootView. It is taken from a cast of the root, so it can
   * never be reported as missing.
   */
  @NonNull
  public final LinearLayout summaryView;

  @NonNull
  public final TextView totalSumTextview;

  @NonNull
  public final TextView warningMessageTextview;

  private MakeOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryPriceTextview, @NonNull TextView deliveryPriceUiTextview,
      @NonNull MaterialButton orderButton, @NonNull ImageView showDetailImageview,
      @NonNull RelativeLayout sumPriceLayout, @NonNull TextView sumPriceTextview,
      @NonNull TextView sumPriceUiTextview, @NonNull LinearLayout summaryView,
      @NonNull TextView totalSumTextview, @NonNull TextView warningMessageTextview) {
    this.rootView = rootView;
    this.deliveryPriceTextview = deliveryPriceTextview;
    this.deliveryPriceUiTextview = deliveryPriceUiTextview;
    this.orderButton = orderButton;
    this.showDetailImageview = showDetailImageview;
    this.sumPriceLayout = sumPriceLayout;
    this.sumPriceTextview = sumPriceTextview;
    this.sumPriceUiTextview = sumPriceUiTextview;
    this.summaryView = summaryView;
    this.totalSumTextview = totalSumTextview;
    this.warningMessageTextview = warningMessageTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no container to resolve against
    // and are dropped by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets a non-null parent shape the layout parameters
    // while leaving the attach to addView below.
    View root = inflater.inflate(R.layout.make_order_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, the call throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the single throw below. The constructor is
    // reached only when all nine id lookups return a view.
    missingId: {
      // Each id is stored before the search, so on a break it names the missing view. If
      // order_button is absent, for instance, the exception names order_button and
      // show_detail_imageview and the later ids are not checked.
      id = R.id.delivery_price_textview;
      TextView deliveryPriceTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTextview == null) {
        break missingId;
      }

      id = R.id.delivery_price_ui_textview;
      TextView deliveryPriceUiTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceUiTextview == null) {
        break missingId;
      }

      id = R.id.order_button;
      // The casts are checked at run time. A view with this id but a different class gives a
      // ClassCastException, not the missing-view exception.
      MaterialButton orderButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.show_detail_imageview;
      ImageView showDetailImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showDetailImageview == null) {
        break missingId;
      }

      id = R.id.sum_price_layout;
      RelativeLayout sumPriceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sumPriceLayout == null) {
        break missingId;
      }

      id = R.id.sum_price_textview;
      TextView sumPriceTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sumPriceTextview == null) {
        break missingId;
      }

      id = R.id.sum_price_ui_textview;
      TextView sumPriceUiTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sumPriceUiTextview == null) {
        break missingId;
      }

      // This step involves no lookup and leaves id unchanged. Because the next lookup assigns id
      // again before it searches, a later failure still reports its own id. If the root is not a
      // LinearLayout, the cast throws here, midway through the lookups.
      LinearLayout summaryView = (LinearLayout) rootView;

      id = R.id.total_sum_textview;
      TextView totalSumTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSumTextview == null) {
        break missingId;
      }

      id = R.id.warning_message_textview;
      TextView warningMessageTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningMessageTextview == null) {
        break missingId;
      }

      return new MakeOrderLayoutBinding((LinearLayout) rootView, deliveryPriceTextview,
          deliveryPriceUiTextview, orderButton, showDetailImageview, sumPriceLayout,
          sumPriceTextview, sumPriceUiTextview, summaryView, totalSumTextview,
          warningMessageTextview);
    }
    // getResourceName converts the last assigned id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
