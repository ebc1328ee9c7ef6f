/*
 * Binds an item layout whose ConstraintLayout root is exposed both privately as rootView and
 * publicly as backView, together with two dividers, an image and a text view. Both inflate
 * overloads go through bind. bind checks the four children in order and throws on the first
 * missing one, so the constructor only receives non-null views. getRoot and getTypedRoot return
 * the same object that backView holds.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemParamsItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, so anything done to backView affects the whole item root.
     */
    @NonNull
    public final ConstraintLayout backView;

    /**
     * Both dividers are plain Views and bind does not cast them, so any view class with these ids
     * is accepted.
     */
    @NonNull
    public final View dividerHv;

    @NonNull
    public final View dividerVv;

    @NonNull
    public final ImageView paramsIv;

    @NonNull
    public final TextView paramsTv;

    private ItemParamsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout backView, @NonNull View dividerHv, @NonNull View dividerVv,
            @NonNull ImageView paramsIv, @NonNull TextView paramsTv) {
        this.rootView = rootView;
        this.backView = backView;
        this.dividerHv = dividerHv;
        this.dividerVv = dividerVv;
        this.paramsIv = paramsIv;
        this.paramsTv = paramsTv;
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public ConstraintLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static ItemParamsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParamsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root; attachToParent true then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_params_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParamsItemBinding bind(@NonNull View rootView) {
        // The root layout itself serves as the back view.
        ConstraintLayout backView = (ConstraintLayout) rootView;

        // findChildViewById only searches below the root, so backView has to come from the root
        // cast above; that cast runs before any lookup, so a root that is not a ConstraintLayout
        // fails with ClassCastException even when children are also missing.
        int id;
        missingId: {
            id = R.id.divider_hv;
            View dividerHv = ViewBindings.findChildViewById(rootView, id);
            if (dividerHv == null) {
                break missingId;
            }

            id = R.id.divider_vv;
            View dividerVv = ViewBindings.findChildViewById(rootView, id);
            if (dividerVv == null) {
                break missingId;
            }

            id = R.id.params_iv;
            // Throws ClassCastException if params_iv is not an ImageView.
            ImageView paramsIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (paramsIv == null) {
                break missingId;
            }

            id = R.id.params_tv;
            TextView paramsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paramsTv == null) {
                break missingId;
            }

            // rootView and backView receive the same reference.
            return new ItemParamsItemBinding((ConstraintLayout) rootView, backView, dividerHv,
                    dividerVv, paramsIv, paramsTv);
        }
        // id holds the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
