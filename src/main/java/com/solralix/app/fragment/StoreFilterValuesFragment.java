/*
 * Shows a list of items passed in as arguments, lets the user pick one or several, and hands the
 * ids of the picked items back with a type tag through a ReturnListContract. newInstance packs the
 * list, title, mode and type into the arguments Bundle, and initializeUi reads them back, fills
 * the adapter's filtered list and wires up the buttons and search box. listItems and
 * listItemsFiltered hold the same ListItem objects, so a selection made through a filtered
 * position also shows in the full list that Apply reads. setReturnListContract must be called
 * before Apply is pressed.
 */
package com.solralix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solralix.app.adapter.ListItemAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.ReturnListContract;
import com.solralix.app.databinding.FragmentStoreDataListBinding;
import com.solralix.app.model.general.ListItem;

import java.util.ArrayList;
import java.util.List;

public class StoreFilterValuesFragment extends ParentFragment {

    private FragmentStoreDataListBinding binding;
    /**
     * Replaced in initializeUi by the list from the arguments; it is the source both for filtering
     * and for collecting the selected ids.
     */
    private ArrayList<ListItem> listItems = new ArrayList<>();
    /**
     * Passed to the adapter once, so it is cleared and refilled in place and never reassigned.
     */
    private final ArrayList<ListItem> listItemsFiltered = new ArrayList<>();
    private boolean isMultiSelect = false;
    private ReturnListContract returnListContract = null;
    private String type = "";

    public static StoreFilterValuesFragment newInstance(ArrayList<ListItem> listItems, String title, boolean isMultiSelect, String type) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("listItems", listItems);
        args.putString("title", title);
        args.putString("type", type);
        args.putBoolean("isMultiSelect", isMultiSelect);
        StoreFilterValuesFragment fragment = new StoreFilterValuesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initializeUi() {
        // With no arguments nothing below runs, so the list stays empty and the buttons get no
        // listeners. It also relies on binding having been inflated by onCreateView.
        if (getArguments() != null) {
            setupToolbar(binding.toolBar.toolBar, getArguments().getString("title"));
            listItems = getArguments().getParcelableArrayList("listItems");
            isMultiSelect = getArguments().getBoolean("isMultiSelect", false);
            type = getArguments().getString("type", "");
            // The search box is shown only for more than ten items: 10 items hide it, 11 show it.
            binding.searchView.setVisibility(listItems.size() <= 10 ? View.GONE : View.VISIBLE);
            listItemsFiltered.addAll(listItems);
            ListItemAdapter listItemAdapter = new ListItemAdapter(mBaseActivity, listItemsFiltered, isMultiSelect) {

                @Override
                public void onItemSelected(int position) {
                    // Multi-select flips one row and rebinds only that row. Single-select clears
                    // every row, shown or hidden, before marking the tapped one, which is why the
                    // whole list is rebound.
                    if (isMultiSelect) {
                        listItemsFiltered.get(position).setSelected(!listItemsFiltered.get(position).isSelected());
                        notifyItemChanged(position);
                    } else {
                        for (ListItem listItem : listItems) {
                            listItem.setSelected(false);
                        }
                        listItemsFiltered.get(position).setSelected(true);
                        notifyDataSetChanged();
                    }
                }
            };
            binding.dataListRecyclerview.setLayoutManager(new LinearLayoutManager(mBaseActivity));
            binding.dataListRecyclerview.setAdapter(listItemAdapter);

            binding.cancelButton.setOnClickListener(view -> mBaseActivity.onBackPressed());

            // Reads the selection from the full list, not the filtered one, so items hidden by the
            // current search are still returned if they are selected. The ids keep the order of
            // listItems.
            binding.applyButton.setOnClickListener(view -> {
                List<String> stringList = new ArrayList<>();
                for (ListItem listItem : listItems) {
                    if (listItem.isSelected()) {
                        stringList.add(listItem.getId());
                    }
                }
                returnListContract.itemsReturned(stringList, type);
                mBaseActivity.onBackPressed();
            });

            // Closing the search brings back every item. Returning false keeps SearchView's
            // default close handling.
            binding.searchView.setOnCloseListener(() -> {

                listItemsFiltered.clear();
                listItemsFiltered.addAll(listItems);
                listItemAdapter.notifyDataSetChanged();
                return false;
            });

            binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {

                    // Matching is a case-insensitive substring test on the name and runs only for
                    // queries longer than two characters. For example, "mil" keeps "Milk", while
                    // "mi" leaves the current filtered list as it is.
                    if (query.length() > 2) {
                        String queryString = query.toLowerCase();
                        listItemsFiltered.clear();
                        for (ListItem item : listItems) {
                            if (item.getName().toLowerCase().contains(queryString)) {
                                listItemsFiltered.add(item);
                            }
                        }
                    }
                    listItemAdapter.notifyDataSetChanged();

                    // Returning false lets SearchView carry out its default submit handling.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {

                    // Applies the same filter as on submit, but as the user types, so the list
                    // narrows live.
                    if (query.length() > 2) {
                        String queryString = query.toLowerCase();
                        listItemsFiltered.clear();
                        for (ListItem item : listItems) {
                            if (item.getName().toLowerCase().contains(queryString)) {
                                listItemsFiltered.add(item);
                            }
                        }
                    }
                    listItemAdapter.notifyDataSetChanged();

                    return false;
                }
            });
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentStoreDataListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone, so the views can only be reached between
        // onCreateView and onDestroyView.
        binding = null;
    }

    public void setReturnListContract(ReturnListContract returnListContract) {
        this.returnListContract = returnListContract;
    }

}
