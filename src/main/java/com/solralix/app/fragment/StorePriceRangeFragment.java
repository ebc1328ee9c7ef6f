/*
 * Lets the user choose a price range, either by typing whole-unit bounds into two fields or by
 * tapping one of six preset ranges, and passes the result to a ReturnPriceRange callback.
 * newInstance packs the starting bounds, in hundredths, into the arguments. initializeUi reads
 * them, fills the fields and the preset list, and wires the buttons. The callback must be set
 * through setReturnPriceRange before Apply is pressed. Apply converts the field values back to
 * hundredths before handing them over.
 */
package com.solralix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solralix.app.R;
import com.solralix.app.adapter.ListItemAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.ReturnPriceRange;
import com.solralix.app.databinding.FragmentPriceRangeListBinding;
import com.solralix.app.model.general.ListItem;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class StorePriceRangeFragment extends ParentFragment {
    private FragmentPriceRangeListBinding binding;
    /**
     * These hold whole units after initializeUi scales them, but the preset handler stores
     * hundredths here until Apply overwrites them.
     */
    private int min, max;
    private ReturnPriceRange returnPriceRange = null;
    public static StorePriceRangeFragment newInstance(int min,int max, String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("max", max);
        args.putInt("min", min);
        StorePriceRangeFragment fragment = new StorePriceRangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initializeUi() {
        if (getArguments() != null) {
            setupToolbar(binding.toolBar.toolBar, getString(R.string.price_range));
            // A missing key reads as 0, so without arguments for the bounds the range starts at 0
            // to 0.
            min = getArguments().getInt("min", 0) != 0 ? getArguments().getInt("min", 0) : 0;
            max = getArguments().getInt("max", 0) != 0 ? getArguments().getInt("max", 0) : 0;
            // Prices are stored in hundredths; the fields show whole units
            min = min / 100;
            // Integer division drops the remainder, so 12345 hundredths is shown as 123.
            max = max / 100;
            binding.minEt.setText(String.valueOf(min));
            binding.maxEt.setText(String.valueOf(max));

            final List<ListItem> listItems = new ArrayList<>();
            // The two arrays are paired by index, so preset i spans minPrices[i] to maxPrices[i]
            // in whole units; the loop below assumes both hold six entries.
            final int[] minPrices = {0,100,200,500,1000,2000};
            final int[] maxPrices = {100,200,500,1000,2000,10000};

            for(int i=0;i<6;i++){
                // Each item is keyed by its index as text and labelled like "200 - 500".
                listItems.add(new ListItem(String.valueOf(i),minPrices[i] +" - "+ maxPrices[i],false));
            }
            ListItemAdapter listItemAdapter = new ListItemAdapter(mBaseActivity,listItems,false){
                @Override
                public void onItemSelected(int position) {
                    // Only one preset is selected at a time: every flag is cleared before the
                    // tapped row is marked, and notifyDataSetChanged redraws all rows.
                    for(ListItem listItem: listItems){listItem.setSelected(false);}
                    listItems.get(position).setSelected(true);
                    // Tapping position 2 sets min to 20000 and max to 50000 hundredths, and the
                    // fields show 200 and 500.
                    min = minPrices[position] * 100;
                    max = maxPrices[position] * 100;
                    binding.minEt.setText(String.valueOf(min / 100));
                    binding.maxEt.setText(String.valueOf(max / 100));
                    notifyDataSetChanged();
                }
            };
            binding.dataListRecyclerview.setLayoutManager(new LinearLayoutManager(mBaseActivity));
            binding.dataListRecyclerview.setAdapter(listItemAdapter);

            binding.cancelButton.setOnClickListener(view -> mBaseActivity.onBackPressed());
            binding.applyButton.setOnClickListener(view -> {
                // On Apply the fields decide the result, so typed edits override a tapped preset;
                // a field holding 150 is returned as 15000.
                min = AppUtils.toSafeInt(binding.minEt.getText().toString());
                max = AppUtils.toSafeInt(binding.maxEt.getText().toString());
                returnPriceRange.priceRangeReturned(min * 100, max * 100);
                mBaseActivity.onBackPressed();
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPriceRangeListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Hiding the fragment also drops the soft keyboard that either text field may have
            // opened.
            Utility.hideKeyboardForce(mBaseActivity);
        }
    }

    public void setReturnPriceRange(ReturnPriceRange returnPriceRange) {
        this.returnPriceRange = returnPriceRange;
    }
}
