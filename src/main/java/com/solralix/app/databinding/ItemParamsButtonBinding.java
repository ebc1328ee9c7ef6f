/*
 * Binds the two children of the params-button layout, a divider view and a MaterialButton, under a
 * ConstraintLayout root. Both inflate overloads go through bind, which throws a
 * NullPointerException naming the first missing id, so an instance always has both fields set.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemParamsButtonBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept as a plain View and never cast, so any view class carrying divider_vv is accepted.
     */
    @NonNull
    public final View dividerVv;

    @NonNull
    public final MaterialButton titleButton;

    private ItemParamsButtonBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerVv,
            @NonNull MaterialButton titleButton) {
        this.rootView = rootView;
        this.dividerVv = dividerVv;
        this.titleButton = titleButton;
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
    public static ItemParamsButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParamsButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the item root, not the parent, is returned; attaching
        // afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.item_params_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParamsButtonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing child can be reported by resource name.
        int id;
        missingId: {
            id = R.id.divider_vv;
            View dividerVv = ViewBindings.findChildViewById(rootView, id);
            if (dividerVv == null) {
                break missingId;
            }

            id = R.id.title_button;
            // Throws ClassCastException if the view with this id is not a MaterialButton.
            MaterialButton titleButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (titleButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both children are found.
            return new ItemParamsButtonBinding((ConstraintLayout) rootView, dividerVv, titleButton);
        }
        // id holds whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
