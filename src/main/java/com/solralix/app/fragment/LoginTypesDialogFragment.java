/*
 * Single-choice list dialog that shows BasicListItem rows under a title, marks the row whose key
 * equals the given id, and returns a tapped row's key, value and the caller's type string. Unlike
 * an activity-bound selector, the result goes to returnSelector, which is either set with
 * setReturnSelector or taken from the parent fragment in onAttach. newInstance stores the values
 * as arguments, onCreateView reads them, a tap dismisses the dialog, and onDestroy delivers the
 * choice.
 */
package com.solralix.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;
import com.solralix.app.adapter.BasicListAdapter;
import com.solralix.app.contract.ReturnSelector;
import com.solralix.app.model.general.BasicListItem;
import com.solralix.app.utils.AppUtils;

import java.util.ArrayList;

public class LoginTypesDialogFragment extends DialogFragment {

    private ArrayList<BasicListItem> basicListItems = new ArrayList<>();
    private int selectedId = 0;
    private String selectedTitle = "";
    private String type = "";
    /**
     * Set only by a tap, so dismissing the dialog without one reports nothing.
     */
    private boolean hasChanges = false;
    private ReturnSelector returnSelector;
    private Context mContext;

    /**
     * The system rebuilds the dialog through this constructor, leaving mContext and returnSelector
     * to be filled in onAttach.
     */
    public LoginTypesDialogFragment() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    private LoginTypesDialogFragment(Context context) {
        mContext = context;
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    /**
     * Values go into the arguments bundle so a rebuilt dialog reads the same title, list, id and
     * type.
     */
    public static LoginTypesDialogFragment newInstance(Context context, String title, ArrayList<BasicListItem> basicListItems, int selectedId, String type) {
        LoginTypesDialogFragment dialogFragment = new LoginTypesDialogFragment(context);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("type", type);
        bundle.putInt("selectedId", selectedId);
        bundle.putParcelableArrayList("listItems", basicListItems);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.data_list_recyclerview);
        TextView dialogTitle = view.findViewById(R.id.dialog_title_tv);
        if (getArguments() != null) {
            basicListItems = getArguments().getParcelableArrayList("listItems");
            dialogTitle.setText(getArguments().getString("title"));
            selectedId = getArguments().getInt("selectedId");
            type = getArguments().getString("type");
        } else {
            // Without arguments the dialog closes, and the loops below run over the empty default
            // list.
            dismiss();
        }
        // All marks are cleared, then only the first row with a key equal to selectedId is marked;
        // with no match no row is marked.
        for (BasicListItem basicListItem : basicListItems) basicListItem.setSelected(false);
        for (BasicListItem basicListItem : basicListItems) {
            if (basicListItem.getKey() == selectedId) {
                basicListItem.setSelected(true);
                break;
            }
        }
        BasicListAdapter adapter = new BasicListAdapter(mContext, basicListItems) {
            @Override
            public void onItemSelected(int position) {
                BasicListItem basicListItem = LoginTypesDialogFragment.this.basicListItems.get(position);
                selectedId = basicListItem.getKey();
                selectedTitle = basicListItem.getValue();
                hasChanges = true;
                // Dismissing leads to onDestroy, where the picked key and value are returned.
                dismiss();
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once a row has been picked, returnSelector is the one set with setReturnSelector, or
        // the showing fragment taken in onAttach.
        if (!hasChanges) return;
        returnSelector.itemReturned(selectedId, selectedTitle, type);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (getDialog() != null) {
                Window window = getDialog().getWindow();
                // Width is three quarters of the pixel width from getPxWidth, e.g. 1080 becomes
                // 1080 / 4 * 3 = 810.
                int width = AppUtils.getPxWidth(mContext);
                if (window != null) {
                    window.setLayout(width / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.CENTER);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A dialog rebuilt by the system takes its context here and its selector from the
        // fragment that shows it.
        if (mContext == null) {
            mContext = context;
        }
        // A selector already set through setReturnSelector wins; otherwise the parent fragment is
        // used and has to implement ReturnSelector, or the cast throws a ClassCastException.
        if (returnSelector == null) {
            returnSelector = (ReturnSelector) getParentFragment();
        }
    }

    /**
     * Meant to be called before the dialog is shown; a rebuilt dialog starts with this field null,
     * so onAttach then falls back to the parent fragment.
     */
    public void setReturnSelector(ReturnSelector returnSelector) {
        this.returnSelector = returnSelector;
    }


}
