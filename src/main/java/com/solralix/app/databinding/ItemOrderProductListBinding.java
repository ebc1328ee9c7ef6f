/*
 * Holds the eight child views of the order-product item layout, whose root is a MaterialCardView,
 * so callers reach them as fields. Both inflate overloads end in bind. Callers holding an already
 * inflated root can call bind directly. bind checks each child in a fixed order and throws on the
 * first absent one, so a constructed instance has every field set.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderProductListBinding {
    /**
     * Root card handed out by both getters; bind casts the given root to this type only after all
     * eight children are found.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView brandNameTextview;

    @NonNull
    public final FrameLayout imageLayout;

    @NonNull
    public final ProgressBar imageProgressbar;

    @NonNull
    public final TextView priceTextview;

    @NonNull
    public final ImageView productImageview;

    @NonNull
    public final TextView productNameTextview;

    @NonNull
    public final TextView quantityTextview;

    /**
     * Private, with bind as its only caller, so no argument can be null.
     */
    private ItemOrderProductListBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayout bottomLayout, @NonNull TextView brandNameTextview,
            @NonNull FrameLayout imageLayout, @NonNull ProgressBar imageProgressbar,
            @NonNull TextView priceTextview, @NonNull ImageView productImageview,
            @NonNull TextView productNameTextview, @NonNull TextView quantityTextview) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.brandNameTextview = brandNameTextview;
        this.imageLayout = imageLayout;
        this.imageProgressbar = imageProgressbar;
        this.priceTextview = priceTextview;
        this.productImageview = productImageview;
        this.productNameTextview = productNameTextview;
        this.quantityTextview = quantityTextview;
    }

    @NonNull
    public View getRoot() {
        // Same object as getTypedRoot, typed as View for callers that need only the generic root.
        return getTypedRoot();
    }

    @NonNull
    public MaterialCardView getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns this item's root; the parent, when
        // present, only supplies layout params.
        View root = inflater.inflate(R.layout.item_order_product_list, parent, false);
        // Adding by hand keeps the returned view the item root; true with a null parent fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderProductListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing child can be reported by resource name.
        int id;
        missingId: {
            id = R.id.bottom_layout;
            // Only views below the root are searched; a view with this id but a different class
            // makes the cast throw ClassCastException.
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.brand_name_textview;
            TextView brandNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (brandNameTextview == null) {
                break missingId;
            }

            id = R.id.image_layout;
            FrameLayout imageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.image_progressbar;
            ProgressBar imageProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (imageProgressbar == null) {
                break missingId;
            }

            id = R.id.price_textview;
            TextView priceTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceTextview == null) {
                break missingId;
            }

            id = R.id.product_imageview;
            ImageView productImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productImageview == null) {
                break missingId;
            }

            id = R.id.product_name_textview;
            TextView productNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productNameTextview == null) {
                break missingId;
            }

            id = R.id.quantity_textview;
            TextView quantityTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quantityTextview == null) {
                break missingId;
            }

            // The root cast runs last, so a missing child is reported before a root of the wrong
            // type.
            return new ItemOrderProductListBinding((MaterialCardView) rootView, bottomLayout,
                    brandNameTextview, imageLayout, imageProgressbar, priceTextview, productImageview,
                    productNameTextview, quantityTextview);
        }
        // id still holds the failed lookup here because each break leaves the block right after
        // assigning it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
