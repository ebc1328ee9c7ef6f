/*
 * Shows a titled list of ListItem rows that the user picks in single- or multi-select mode, then
 * hands the outcome to whoever registered the contracts. initializeUi builds the adapter over the
 * shared listItems list and wires the buttons. setList and setMultiselect need that adapter to
 * exist already, and setTitle needs the binding from onCreateView. Selection state lives on the
 * ListItem objects themselves: the adapter callback flips their flags, and the apply button
 * collects the ids of those marked selected.
 */
package com.solralix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solralix.app.adapter.ListItemAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.ReturnListContract;
import com.solralix.app.contract.ReturnStatusContract;
import com.solralix.app.databinding.FragmentNavListBinding;
import com.solralix.app.model.general.ListItem;

import java.util.ArrayList;
import java.util.List;

public class NavListFragment extends ParentFragment {

    private FragmentNavListBinding binding;
    /**
     * The adapter is given this same list, so setList refills it in place instead of replacing it;
     * a new list object would leave the adapter showing the old one.
     */
    private final List<ListItem> listItems = new ArrayList<>();
    private ListItemAdapter listItemAdapter;
    private boolean isMultiSelect = false;
    private ReturnStatusContract returnStatusContract = null;
    private ReturnListContract returnListContract = null;

    @Override
    public void initializeUi() {
        setupRecyclerView();

        // Cancel reports false through the status contract and sends no list; with no contract
        // set, the tap does nothing.
        binding.cancelButton.setOnClickListener(view -> {
            if (returnStatusContract != null) {
                returnStatusContract.statusReturned(false);
            }
        });

        binding.applyButton.setOnClickListener(view -> {
            // Ids are collected in list order, one per selected item. With nothing selected, the
            // receiver gets an empty list.
            List<String> selectedIds = new ArrayList<>();

            for (ListItem listItem : listItems) {
                if (listItem.isSelected()) {
                    selectedIds.add(listItem.getId());
                }
            }

            if (returnListContract != null) {
                returnListContract.itemsReturned(selectedIds, "");
            }
        });

        // This button sends an empty id list with the same empty second argument that apply uses.
        binding.selectAllButton.setOnClickListener(view -> {
            if (returnListContract != null) {
                returnListContract.itemsReturned(new ArrayList<>(), "");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNavListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view, so setTitle only works between onCreateView and
        // this point.
        binding = null;
    }

    /**
     * Both setList and setMultiselect need listItemAdapter, which is created only in
     * setupRecyclerView.
     */
    public void setList(List<ListItem> listItems, List<String> selectedIds) {
        this.listItems.clear();
        this.listItems.addAll(listItems);

        // Items whose ids appear in selectedIds get marked, and no flag is cleared here. An item
        // that arrives already selected stays selected even if its id is absent.
        for (ListItem listItem : this.listItems) {
            if (selectedIds.contains(listItem.getId())) {
                listItem.setSelected(true);
            }
        }

        listItemAdapter.notifyDataSetChanged();
    }

    public void setMultiselect(boolean isMultiSelect) {
        this.isMultiSelect = isMultiSelect;

        listItemAdapter.setMultiSelect(isMultiSelect);
        listItemAdapter.notifyDataSetChanged();
    }

    public void setReturnListContract(ReturnListContract returnListContract) {
        this.returnListContract = returnListContract;
    }

    public void setReturnStatusContract(ReturnStatusContract returnStatusContract) {
        this.returnStatusContract = returnStatusContract;
    }

    public void setTitle(String title) {
        binding.titleTv.setText(title);
    }

    private void setupRecyclerView() {
        listItemAdapter = new ListItemAdapter(mBaseActivity, listItems, isMultiSelect) {
            @Override
            public void onItemSelected(int itemPosition) {
                // Multi-select flips only the tapped row and redraws it. Single-select clears
                // every row, marks the tapped one and redraws the whole list; tapping row 2 after
                // row 0 leaves only row 2 selected.
                if (isMultiSelect) {
                    listItems.get(itemPosition).setSelected(!listItems.get(itemPosition).isSelected());

                    notifyItemChanged(itemPosition);
                } else {
                    for (ListItem listItem : listItems) {
                        listItem.setSelected(false);
                    }

                    listItems.get(itemPosition).setSelected(true);

                    notifyDataSetChanged();
                }
            }
        };

        binding.dataListRecyclerview.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        binding.dataListRecyclerview.setAdapter(listItemAdapter);
    }
}
