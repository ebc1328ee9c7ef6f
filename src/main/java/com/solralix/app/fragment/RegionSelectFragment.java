/*
 * Full-screen region picker. The region list arrives through arguments, the first active region is
 * preselected, and taps move a single selection among active regions only. Continue sends the
 * chosen code to the host activity with request code "region", and onAttach requires that activity
 * to implement ReturnSelector. With nothing selected, continue shows a toast instead.
 */
package com.solralix.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solralix.app.R;
import com.solralix.app.adapter.RegionListAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.ReturnSelector;
import com.solralix.app.databinding.FragmentListSelectBinding;
import com.solralix.app.model.general.RegionItem;
import com.solralix.app.utils.DialogUtils;

import java.util.ArrayList;

public class RegionSelectFragment extends ParentFragment {

    //presentation
    private FragmentListSelectBinding binding;
    private RegionListAdapter regionAdapter;

    //other
    private ReturnSelector returnSelector;
    private ArrayList<RegionItem> regionItems;
    /**
     * Empty means nothing is selected, which the continue button checks for.
     */
    private String selectedRegionCode = "";

    /**
     * Method that creates new instance of <b>RegionSelectFragment</b>
     * @return The programmed fragment instance
     */
    public static RegionSelectFragment newInstance(ArrayList<RegionItem> regionItemList) {

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("regionItemList", regionItemList);

        RegionSelectFragment fragment = new RegionSelectFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void initializeUi() {

        //region items
        if(getArguments() != null) {

            regionItems = getArguments().getParcelableArrayList("regionItemList");
            String language = mBaseActivity.getmPreference().getLanguage();

            //preselects the first active region
            if(regionItems != null) {
                // Stops at the first active region: inactive A, active B and active C preselect B.
                // If no region is active the code stays empty and continue asks the user to pick.
                for (RegionItem regionItem : regionItems)
                    if(regionItem.isActive()) {
                        regionItem.setSelected(true);
                        selectedRegionCode = regionItem.getCode();

                        break;
                    }
            } else {
                // A missing list becomes an empty one so the adapter still gets a list.
                regionItems = new ArrayList<>();
            }

            //title text
            binding.titleTv.setText(getString(R.string.select_location));

            //regions adapter
            regionAdapter = new RegionListAdapter(mBaseActivity, regionItems, language) {

                @Override
                public void onItemSelected(int position) {

                    // Taps on inactive regions are ignored. Otherwise every flag is cleared before
                    // the tapped one is set, which keeps exactly one region selected, and the
                    // whole list is redrawn.
                    if(regionItems.get(position).isActive()) {

                        for(RegionItem regionItem : regionItems)
                            regionItem.setSelected(false);

                        regionItems.get(position).setSelected(true);
                        selectedRegionCode = regionItems.get(position).getCode();

                        regionAdapter.notifyDataSetChanged();
                    }
                }

            };

            binding.dataRecyclerview.setAdapter(regionAdapter);

            //button press
            binding.continueButton.setOnClickListener(view -> {

                if(selectedRegionCode.equals("")) {
                    DialogUtils.showToast(mBaseActivity, getString(R.string.msg_select_region));
                } else {
                    // The position is always 0 here; only the code carries the choice.
                    returnSelector.itemReturned(0, selectedRegionCode, "region");
                }

            });

        }

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast fails at attach time if the host does not implement ReturnSelector.
        returnSelector = (ReturnSelector) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentListSelectBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released together with the view.
        binding = null;
    }

}
