/*
 * Confirmation dialog for deleting the account that first asks for the password. A non-empty
 * password is passed to the ReturnSelector with code 1 and tag "delete" and the dialog closes; an
 * empty field keeps the dialog open, focuses the field and shows a toast. Cancel only closes the
 * dialog.
 */
package com.solralix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.solralix.app.R;
import com.solralix.app.contract.ReturnSelector;
import com.solralix.app.utils.DialogUtils;

public class DeleteAccountDialogFragment extends DialogFragment {

    /**
     * Null when the no-argument constructor is used, in which case a valid delete only dismisses
     * the dialog.
     */
    ReturnSelector returnSelector;

    public DeleteAccountDialogFragment() {
        // The framework recreates fragments through this no-argument constructor; it applies the
        // same style but sets no listener.
        this.setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    public DeleteAccountDialogFragment(ReturnSelector dialogActionInteractionListener) {
        this.setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme);
        returnSelector = dialogActionInteractionListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_delete_account, container, false);
        Button deleteBut = view.findViewById(R.id.delete_button);
        Button cancelBut = view.findViewById(R.id.cancel_button);
        TextInputEditText password = view.findViewById(R.id.password_et);

        deleteBut.setOnClickListener(v -> {
            if (password.getText() != null && !password.getText().toString().isEmpty()) {
                if (returnSelector != null)
                    returnSelector.itemReturned(1, password.getText().toString(), "delete");
                dismiss();
            } else {
                password.requestFocus();
                DialogUtils.showToast(getContext(), getString(R.string.msg_fill_empty_fields));
            }

        });
        cancelBut.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Returns without setting an animation when there is no dialog or window.
        if (getDialog() == null || getDialog().getWindow() == null) return;
        getDialog().getWindow().setWindowAnimations(R.style.dialog_animation);
    }

}
