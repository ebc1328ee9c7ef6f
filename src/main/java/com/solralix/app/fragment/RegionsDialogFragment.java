/*
 * Centered dialog for choosing a region from a list passed in arguments, with the region matching
 * the given code shown as selected. Tapping an active region stores its code and dismisses the
 * dialog. onDestroy then reports the stored code to the host activity with request code "region".
 * Because the report happens on every destroy, closing without a choice returns the initially
 * selected code.
 */
package com.solralix.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;
import com.solralix.app.adapter.RegionListAdapter;
import com.solralix.app.contract.ReturnSelector;
import com.solralix.app.model.general.RegionItem;
import com.solralix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>Class that handles region selection dialog</b>
 */
public class RegionsDialogFragment extends DialogFragment {

    //other
    private Context mContext;
    private List<RegionItem> regionItems = new ArrayList<>();
    /**
     * Fallback code used only when no arguments arrive; otherwise the selectedCode argument
     * replaces it.
     */
    private String selectedCode = "ag";


    public RegionsDialogFragment() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    //constructor
    private RegionsDialogFragment(Context mContext) {
        // Context is kept for the adapter and the screen width; onAttach fills it in when the
        // system uses the public constructor.
        this.mContext = mContext;
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogTheme);
    }


    /**
     * Method that creates new instance of <b>RegionsDialogFragment</b>
     *
     * @param title      The title of the region selection dialog
     * @param selectedId The code of the initially selected region
     * @return The programmed fragment instance
     */
    public static RegionsDialogFragment newInstance(Context context, String title,
                                                  ArrayList<RegionItem> regionItems, String selectedId, String currentLang) {

        RegionsDialogFragment fragment = new RegionsDialogFragment(context);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("selectedCode", selectedId);
        bundle.putString("currentLang", currentLang);
        bundle.putParcelableArrayList("listItems", regionItems);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //view referencing and initializing
        View view = inflater.inflate(R.layout.dialog_list, container, false);
        RecyclerView dataRecyclerview = view.findViewById(R.id.data_list_recyclerview);
        TextView dialogTitleTextview = view.findViewById(R.id.dialog_title_tv);
        String language = "";

        //region items loading
        if (getArguments() != null) {

            // The arguments replace the default empty list and also supply the title, selected
            // code and language.
            regionItems = getArguments().getParcelableArrayList("listItems");

            dialogTitleTextview.setText(getArguments().getString("title"));
            selectedCode = getArguments().getString("selectedCode");
            language = getArguments().getString("currentLang");

        } else {
            dismiss();
        }

        // All flags are reset first, then only the first item whose code equals selectedCode is
        // marked, so at most one item shows as selected. With no match, none is marked.
        for(RegionItem regionItem : regionItems)
            regionItem.setSelected(false);

        for (RegionItem item : regionItems) {
            if (item.getCode().equals(selectedCode)) {
                item.setSelected(true);
                break;
            }
        }

        //recyclerview setting up
        RegionListAdapter regionAdapter = new RegionListAdapter (mContext, regionItems, language) {

            @Override
            public void onItemSelected(int position) {

                // Inactive regions ignore taps. The result is not sent here but from onDestroy
                // after dismissal.
                if(regionItems.get(position).isActive()) {

                    selectedCode = regionItems.get(position).getCode();
                    dismiss();

                }
            }

        };
        dataRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        dataRecyclerview.setAdapter(regionAdapter);

        return view;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        //sending result to activity
        ReturnSelector returnSelector = (ReturnSelector) getActivity();
        if (returnSelector != null) {
            returnSelector.itemReturned(0, selectedCode, "region");
        }

    }

    @Override
    public void onResume() {

        super.onResume();

        // Any exception while sizing is swallowed, leaving the dialog at its default size.
        try {
            if (getDialog() != null) {
                Window window = getDialog().getWindow();

                // The width is three quarters of the screen, with the integer division done first:
                // 1080 px gives 1080/4 = 270, times 3 = 810 px. The height wraps the content.
                int width = AppUtils.getPxWidth(mContext);

                if (window != null) {
                    window.setLayout(width/4*3, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.CENTER);
                }
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps a context given through newInstance and fills one in only when the dialog was
        // created without it.
        if (mContext == null) {
            mContext = context;
        }
    }
}
