/*
 * Blank screen: inflates its layout through view binding and does nothing in initializeUi, so it
 * shows only what the layout defines.
 */
package com.solralix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solralix.app.base.ParentFragment;
import com.solralix.app.databinding.FragmentEmptyBinding;

/**
 * Empty blank screen
 */

public class EmptyFragment extends ParentFragment {

    /**
     * Held from onCreateView until onDestroyView nulls it; nothing else here reads it.
     */
    private FragmentEmptyBinding binding;

    public EmptyFragment() {
        // Required empty public constructor
    }

    @Override
    public void initializeUi() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentEmptyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
