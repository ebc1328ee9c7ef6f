/*
 * Binds the product card layout: sixteen public views, among them three MaterialButtons, an
 * ImageButton, price and label texts, an image with its progress bar, and a quantity text. Fifteen
 * are found by id below the root. cardView is the root card itself, so it and the private rootView
 * are the same object. Both inflate overloads end in bind, which checks the children in a fixed
 * order and throws on the first missing one, so every field is set once an instance exists.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProductBinding {
    /**
     * Same object as cardView; bind passes one reference for both.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton addToCartButton;

    @NonNull
    public final LinearLayout buttonsLayout;

    /**
     * Not looked up by id; bind fills it from the root card.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView discountTv;

    /**
     * An ImageButton, unlike the other three buttons, which are MaterialButtons.
     */
    @NonNull
    public final ImageButton favoriteButton;

    @NonNull
    public final FrameLayout imageLayout;

    @NonNull
    public final ProgressBar imageProgressbar;

    @NonNull
    public final MaterialButton minusButton;

    @NonNull
    public final TextView newLabelTextview;

    @NonNull
    public final TextView oldPriceTextview;

    @NonNull
    public final MaterialButton plusButton;

    /**
     * Cast to RelativeLayout in bind; a view of another class with this id throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout priceContainer;

    @NonNull
    public final TextView priceTextview;

    @NonNull
    public final ImageView productImageview;

    @NonNull
    public final TextView productNameTextview;

    @NonNull
    public final TextView quantityTextview;

    /**
     * Private, and bind is its only caller; the first and fourth arguments are the same card.
     */
    private ItemProductBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton addToCartButton, @NonNull LinearLayout buttonsLayout,
            @NonNull MaterialCardView cardView, @NonNull TextView discountTv,
            @NonNull ImageButton favoriteButton, @NonNull FrameLayout imageLayout,
            @NonNull ProgressBar imageProgressbar, @NonNull MaterialButton minusButton,
            @NonNull TextView newLabelTextview, @NonNull TextView oldPriceTextview,
            @NonNull MaterialButton plusButton, @NonNull RelativeLayout priceContainer,
            @NonNull TextView priceTextview, @NonNull ImageView productImageview,
            @NonNull TextView productNameTextview, @NonNull TextView quantityTextview) {
        this.rootView = rootView;
        this.addToCartButton = addToCartButton;
        this.buttonsLayout = buttonsLayout;
        this.cardView = cardView;
        this.discountTv = discountTv;
        this.favoriteButton = favoriteButton;
        this.imageLayout = imageLayout;
        this.imageProgressbar = imageProgressbar;
        this.minusButton = minusButton;
        this.newLabelTextview = newLabelTextview;
        this.oldPriceTextview = oldPriceTextview;
        this.plusButton = plusButton;
        this.priceContainer = priceContainer;
        this.priceTextview = priceTextview;
        this.productImageview = productImageview;
        this.productNameTextview = productNameTextview;
        this.quantityTextview = quantityTextview;
    }

    @NonNull
    public View getRoot() {
        // Same card as getTypedRoot, widened to View.
        return getTypedRoot();
    }

    @NonNull
    public MaterialCardView getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the card root is returned rather than the parent; the
        // parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.item_product, parent, false);
        // Attaching by hand keeps the return value the card; true with a null parent fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing child can be reported by resource name.
        int id;
        missingId: {
            id = R.id.add_to_cart_button;
            MaterialButton addToCartButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (addToCartButton == null) {
                break missingId;
            }

            id = R.id.buttons_layout;
            LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            // The root card itself serves as the card view.
            MaterialCardView cardView = (MaterialCardView) rootView;

            // The root cast sits between lookups, so a root that is not a MaterialCardView throws
            // ClassCastException only after add_to_cart_button and buttons_layout were found; if
            // either is missing, the missing-id exception comes first.
            id = R.id.discount_tv;
            TextView discountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discountTv == null) {
                break missingId;
            }

            id = R.id.favorite_button;
            ImageButton favoriteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) {
                break missingId;
            }

            // R.id.image_layout and R.id.image_progressbar are also used by the order-product
            // binding; each lookup is limited to the children of the root passed in, so the two
            // layouts do not interfere.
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

            id = R.id.minus_button;
            MaterialButton minusButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (minusButton == null) {
                break missingId;
            }

            id = R.id.new_label_textview;
            TextView newLabelTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (newLabelTextview == null) {
                break missingId;
            }

            id = R.id.old_price_textview;
            TextView oldPriceTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (oldPriceTextview == null) {
                break missingId;
            }

            id = R.id.plus_button;
            MaterialButton plusButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (plusButton == null) {
                break missingId;
            }

            id = R.id.price_container;
            RelativeLayout priceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (priceContainer == null) {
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

            // cardView fills both the root slot and the cardView slot, so getTypedRoot and the
            // cardView field return the same card.
            return new ItemProductBinding(cardView, addToCartButton, buttonsLayout,
                    cardView, discountTv, favoriteButton, imageLayout, imageProgressbar, minusButton,
                    newLabelTextview, oldPriceTextview, plusButton, priceContainer, priceTextview,
                    productImageview, productNameTextview, quantityTextview);
        }
        // id still holds the last lookup attempted, which is the one that failed, because each
        // break leaves the block right after assigning it.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null so bind's non-null return is kept.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
