/*
 * Hosts two swipeable tabs, categories at position 0 and brands at position 1, backed by
 * CategoryBrandsPagerAdapter and labelled through TabLayoutMediator. When returning from the back
 * stack it switches to the tab named by a stored selection preference and then clears that
 * preference, so each stored request is acted on once. It also declares an options menu and asks
 * the activity to rebuild it on every resume.
 */
package com.solralix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayoutMediator;
import com.solralix.app.R;
import com.solralix.app.adapter.CategoryBrandsPagerAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.databinding.FragmentCategoryTabsBinding;
import com.solralix.app.utils.AppConstants;

/**
 * Displays categories and brands tabs
 */

public class CategoryBrandsFragment extends ParentFragment {
    private FragmentCategoryTabsBinding binding;

    public CategoryBrandsFragment() {
        // Required empty public constructor
    }

    @Override
    public void initializeUi() {
        CategoryBrandsPagerAdapter categoryBrandsPagerAdapter = new CategoryBrandsPagerAdapter(this);
        binding.sectionsPager.setAdapter(categoryBrandsPagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so both tabs keep their
        // state while swiping between them.
        binding.sectionsPager.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.sectionsTabs, binding.sectionsPager, (tab, position) -> {
            tab.setText(position == 0 ? getString(R.string.categories) : getString(R.string.brands));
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
        binding = FragmentCategoryTabsBinding.inflate(inflater, container, false);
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
            // A stored value of 0 means no request; values other than REQ_CATEGORIES and
            // REQ_BRANDS change nothing but are still cleared below.
            if (mBaseActivity.getmPreference().getCategorySelection() == AppConstants.REQ_CATEGORIES) {
                binding.sectionsPager.setCurrentItem(0);
            } else if (mBaseActivity.getmPreference().getCategorySelection() == AppConstants.REQ_BRANDS) {
                binding.sectionsPager.setCurrentItem(1);
            }
        }
        mBaseActivity.getmPreference().setCategorySelection(0);
    }
}
