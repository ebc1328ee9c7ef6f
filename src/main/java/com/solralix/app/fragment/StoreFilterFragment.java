/*
 * Container screen that, in initializeUi, pushes a StoreFilterListFragment into its content layout
 * through the activity's fragment manager with slide animations. It then forwards filter setup to
 * that fragment.
 */
package com.solralix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solralix.app.R;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.ReturnStoreProductFilter;
import com.solralix.app.databinding.FragmentStoreContainerBinding;
import com.solralix.app.model.general.Filter;
import com.solralix.app.model.general.StoreProductFilter;

public class StoreFilterFragment extends ParentFragment {
    private FragmentStoreContainerBinding binding;
    /**
     * Null until initializeUi runs, and kept so setFilters can reach the pushed list.
     */
    private StoreFilterListFragment storeFilterListFragment;

    @Override
    public void initializeUi() {
        storeFilterListFragment = new StoreFilterListFragment();
        // Uses the activity's support fragment manager, not the child manager, with "filterlist"
        // as the tag.
        pushFragment(storeFilterListFragment, R.id.store_content_layout, "filterlist", mBaseActivity.getSupportFragmentManager(), R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStoreContainerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void setFilters(final int listType,
                           final Filter filter,
                           final StoreProductFilter storeProductFilter,
                           final ReturnStoreProductFilter returnFilters) {
        // Filters passed before initializeUi has created the list fragment are dropped without
        // notice.
        if (storeFilterListFragment != null) {
            storeFilterListFragment.setReturnStoreProductFilter(listType, filter, storeProductFilter, returnFilters);
        }
    }
}
