/*
 * Hosts two swipeable tabs, categories at position 0 and store at position 1, backed by
 * CategoryStorePagerAdapter and labelled through TabLayoutMediator. On return from the back stack
 * it moves to the tab requested by a stored selection preference and then resets that preference
 * to 0, so a request is used once. It declares an options menu and invalidates it on each resume.
 */
package com.solralix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayoutMediator;
import com.solralix.app.R;
import com.solralix.app.adapter.CategoryStorePagerAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.databinding.FragmentStoreCategoryTabsBinding;
import com.solralix.app.utils.AppConstants;

/**
 * Displays categories and store tabs
 */

public class CategoryStoreFragment extends ParentFragment {
    private FragmentStoreCategoryTabsBinding binding;

    public CategoryStoreFragment() {
        // Required empty public constructor
    }

    @Override
    public void initializeUi() {
        CategoryStorePagerAdapter categoryStorePagerAdapter = new CategoryStorePagerAdapter(this);
        binding.sectionsPager.setAdapter(categoryStorePagerAdapter);
        new TabLayoutMediator(binding.sectionsTabs, binding.sectionsPager, (tab, position) -> {
            tab.setText(position == 0 ? getString(R.string.categories) : getString(R.string.store));
        }).attach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts into the options menu; onResume invalidates it so the activity rebuilds the menu
        // for this screen.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentStoreCategoryTabsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mBaseActivity.invalidateOptionsMenu();
    }

    @Override
    public void onResumedFromBackstack() {
        //if a tab selection was stored, scroll to that tab
        if (mBaseActivity.getmPreference().getCategorySelection() > 0) {
            // REQ_CATEGORIES selects page 0 and the value 105 selects page 1; any other positive
            // value changes nothing.
            if (mBaseActivity.getmPreference().getCategorySelection() == AppConstants.REQ_CATEGORIES) {
                binding.sectionsPager.setCurrentItem(0);
            } else if (mBaseActivity.getmPreference().getCategorySelection() == 105) {
                binding.sectionsPager.setCurrentItem(1);
            }
        }
        // Cleared after every return, whether or not a tab matched, so a later return does not
        // repeat the switch.
        mBaseActivity.getmPreference().setCategorySelection(0);
    }
}
