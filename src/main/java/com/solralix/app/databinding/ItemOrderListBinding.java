/*
 * Holds direct references to the child views of the order-list card layout, so callers can reach
 * them as fields instead of searching the hierarchy each time. Both inflate overloads end in bind.
 * Callers that already have an inflated root can call bind themselves. bind looks up each required
 * child in a fixed order and throws on the first one that is absent, so an instance exists only
 * when all fifteen child fields are set. The root card is kept privately and handed out through
 * getRoot and getTypedRoot.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderListBinding {
    /**
     * Root of the layout, returned by both getters; bind casts the given root to CardView only
     * after every child lookup has succeeded.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView deliveryPriceTv;

    @NonNull
    public final TextView deliveryPriceUiTv;

    @NonNull
    public final TextView estimatedDeliveryTv;

    @NonNull
    public final TextView estimatedDeliveryUiTv;

    /**
     * A ConstraintLayout Guideline, looked up and required like the text views even though it is
     * not a TextView.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView orderDateTv;

    @NonNull
    public final TextView orderNoTv;

    @NonNull
    public final TextView orderPaymentTypeTv;

    @NonNull
    public final TextView orderPriceTv;

    @NonNull
    public final TextView orderStatusTv;

    /**
     * Bound from the layout ids textView through textView5, in the same order as these five
     * fields.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * Private, and bind is its only caller, so every argument has already been checked to be
     * non-null before it is stored.
     */
    private ItemOrderListBinding(@NonNull CardView rootView, @NonNull TextView deliveryPriceTv,
            @NonNull TextView deliveryPriceUiTv, @NonNull TextView estimatedDeliveryTv,
            @NonNull TextView estimatedDeliveryUiTv, @NonNull Guideline guideline,
            @NonNull TextView orderDateTv, @NonNull TextView orderNoTv,
            @NonNull TextView orderPaymentTypeTv, @NonNull TextView orderPriceTv,
            @NonNull TextView orderStatusTv, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.deliveryPriceTv = deliveryPriceTv;
        this.deliveryPriceUiTv = deliveryPriceUiTv;
        this.estimatedDeliveryTv = estimatedDeliveryTv;
        this.estimatedDeliveryUiTv = estimatedDeliveryUiTv;
        this.guideline = guideline;
        this.orderDateTv = orderDateTv;
        this.orderNoTv = orderNoTv;
        this.orderPaymentTypeTv = orderPaymentTypeTv;
        this.orderPriceTv = orderPriceTv;
        this.orderStatusTv = orderStatusTv;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public CardView getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the item's own root rather than the
        // parent; a non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.item_order_list, parent, false);
        // The root is added by hand so the return value stays the item root; passing true with a
        // null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing child can be reported by resource name.
        int id;
        missingId: {
            id = R.id.delivery_price_tv;
            // findChildViewById searches the root's children and their descendants, never the root
            // itself; the cast throws ClassCastException if the id belongs to a view of another
            // type.
            TextView deliveryPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deliveryPriceTv == null) {
                break missingId;
            }

            id = R.id.delivery_price_ui_tv;
            TextView deliveryPriceUiTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deliveryPriceUiTv == null) {
                break missingId;
            }

            id = R.id.estimated_delivery_tv;
            TextView estimatedDeliveryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (estimatedDeliveryTv == null) {
                break missingId;
            }

            id = R.id.estimated_delivery_ui_tv;
            TextView estimatedDeliveryUiTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (estimatedDeliveryUiTv == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.order_date_tv;
            TextView orderDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderDateTv == null) {
                break missingId;
            }

            id = R.id.order_no_tv;
            TextView orderNoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderNoTv == null) {
                break missingId;
            }

            id = R.id.order_payment_type_tv;
            TextView orderPaymentTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderPaymentTypeTv == null) {
                break missingId;
            }

            id = R.id.order_price_tv;
            TextView orderPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderPriceTv == null) {
                break missingId;
            }

            id = R.id.order_status_tv;
            TextView orderStatusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderStatusTv == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // Fifteen children have been found by now; a root that is not a CardView fails only
            // here, so a missing child is always reported before a wrong root type.
            return new ItemOrderListBinding((CardView) rootView, deliveryPriceTv, deliveryPriceUiTv,
                    estimatedDeliveryTv, estimatedDeliveryUiTv, guideline, orderDateTv, orderNoTv,
                    orderPaymentTypeTv, orderPriceTv, orderStatusTv, textView, textView2, textView3,
                    textView4, textView5);
        }
        // Reached only through a break, so id still holds the lookup that failed; getResourceName
        // turns it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown instead of returning null, keeping bind's non-null return
        // contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
