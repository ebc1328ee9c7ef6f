/*
 * Shows a store's category tree as a single-choice list for filtering. It reads the categories
 * from the arguments and, for each category with children, down to two levels, adds a "select all"
 * entry carrying that category's id before giving the list to the adapter. Tapping an item reports
 * its id and label through the selector set by setReturnContract, then goes back.
 */
package com.solralix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solralix.app.R;
import com.solralix.app.adapter.CategorySimpleAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.ReturnItemSelector;
import com.solralix.app.databinding.FragmentStoreDataListBinding;
import com.solralix.app.model.general.Category;

import java.util.ArrayList;

public class StoreFilterCategoriesFragment extends ParentFragment {
    private FragmentStoreDataListBinding binding;
    private ArrayList<Category> categoryList = new ArrayList<>();
    /**
     * Stays null until setReturnContract is called; a tap still navigates back but reports
     * nothing.
     */
    private ReturnItemSelector returnSelector = null;

    static StoreFilterCategoriesFragment newInstance(final ArrayList<Category> categories) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("categories", categories);
        StoreFilterCategoriesFragment fragment = new StoreFilterCategoriesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initializeUi() {
        setupToolbar(binding.toolBar.toolBar, getString(R.string.categories));
        if (getArguments() != null) {
            // May yield null, in which case no select-all entries are added.
            categoryList = getArguments().getParcelableArrayList("categories");
        }

        if (categoryList != null) {
            for (Category parent : categoryList) {
                if (parent.getChildren().size() > 0) {
                    // The select-all entry copies the parent's id and parentId, shows the
                    // select_all text as its name, and carries the parent's localized name as its
                    // title. Tapping it therefore returns the parent category.
                    Category all = new Category();
                    all.setNameTm(getString(R.string.select_all));
                    all.setNameRu(getString(R.string.select_all));
                    all.setTitle(parent.getName().getByLang(currLanguage));
                    all.setId(parent.getId());
                    all.setParentId(parent.getParentId());
                    parent.addParentToChildren(all); // select all item has same id of parent
                    parent.setSelected(false); // set to false, don't select parent by default

                    // Only the second level is handled; children of children get no select-all
                    // entry.
                    for (Category children : parent.getChildren()) {
                        if (children.getChildren().size() > 0) {
                            Category all2 = new Category();
                            all2.setNameTm(getString(R.string.select_all));
                            all2.setNameRu(getString(R.string.select_all));
                            all2.setTitle(children.getName().getByLang(currLanguage));
                            all2.setId(children.getId());
                            all2.setParentId(children.getParentId());
                            children.addParentToChildren(all2); // select all item has same id of parent
                            children.setSelected(false); // set to false, don't select parent by default
                        }
                    }
                }
            }
        }
        final CategorySimpleAdapter mAdapter = new CategorySimpleAdapter(mBaseActivity, categoryList) {
            @Override
            public void onItemSelected(Category category) {
                if (returnSelector != null) {
                    // The label is the title when set, otherwise the localized name. For example,
                    // the select-all entry under "Shoes" returns the id of Shoes with the label
                    // "Shoes", and a plain leaf returns its own name.
                    returnSelector.itemReturned(category.getId(), category.getTitle().isEmpty() ? category.getName().getByLang(currLanguage) : category.getTitle(), "category");
                }
                mBaseActivity.onBackPressed();
            }
        };

        binding.searchView.setVisibility(View.GONE);

        binding.dataListRecyclerview.setAdapter(mAdapter);
        binding.dataListRecyclerview.setLayoutManager(new LinearLayoutManager(mBaseActivity));

        binding.cancelButton.setOnClickListener(v -> mBaseActivity.onBackPressed());

        // Apply behaves exactly like cancel; a choice is only returned by tapping an item.
        binding.applyButton.setOnClickListener(v -> mBaseActivity.onBackPressed());
    }

    public void setReturnContract(ReturnItemSelector selector) {
        this.returnSelector = selector;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStoreDataListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
