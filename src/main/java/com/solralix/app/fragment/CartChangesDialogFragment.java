/*
 * Dialog listing the cart changes passed to newInstance as a parcelable list, together with a
 * language code that is handed to the adapter. Both values travel in the arguments bundle. The
 * Context comes from newInstance, or from onAttach when the system recreates the dialog through
 * the public constructor.
 */
package com.solralix.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;
import com.solralix.app.adapter.CartChangeAdapter;
import com.solralix.app.model.general.CartChange;

import java.util.ArrayList;

public class CartChangesDialogFragment extends DialogFragment {

    private Context mContext;
    private ArrayList<CartChange> cartChangeList = new ArrayList<>();

    /**
     * Needed so the framework can recreate the fragment; mContext is then filled in onAttach.
     */
    public CartChangesDialogFragment() {
        setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    private CartChangesDialogFragment(Context mContext) {
        this.mContext = mContext;
        setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    /**
     * The keys "listItems" and "currentLang" must match the ones read in onCreateView.
     */
    static CartChangesDialogFragment newInstance(Context context, ArrayList<CartChange> items, String lang) {
        CartChangesDialogFragment customDialog = new CartChangesDialogFragment(context);
        Bundle bdl = new Bundle();
        bdl.putParcelableArrayList("listItems", items);
        bdl.putString("currentLang",lang);
        customDialog.setArguments(bdl);

        return customDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Together with STYLE_NO_TITLE, this keeps the window free of a title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_cart_chages, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.changes_recyclerview);

        TextView titleTV = view.findViewById(R.id.dialog_title_tv);
        Button close = view.findViewById(R.id.close_btn);

        close.setOnClickListener(v -> dismiss());

        // This default applies only when there are no arguments; the dialog is then dismissed, but
        // the view is still built with the empty initial list.
        String currentLang = "tm";
        if (getArguments() != null) {
            cartChangeList = getArguments().getParcelableArrayList("listItems");
            titleTV.setText(mContext.getString(R.string.msg_cart_changes_made));
            currentLang = getArguments().getString("currentLang");
        } else {
            dismiss();
        }

        CartChangeAdapter adapter = new CartChangeAdapter(mContext, cartChangeList,currentLang);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context given to newInstance takes precedence over the one passed on attach.
        if (mContext == null) {
            mContext = context;
        }
    }
}
