package com.solralix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solralix.app.R;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.databinding.FragmentStoreContainerBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link StoreContainerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StoreContainerFragment extends ParentFragment {

    private FragmentStoreContainerBinding binding;

    // Constructor

    public StoreContainerFragment() {
        // Required empty public constructor
    }

    public static StoreContainerFragment newInstance() {
        return new StoreContainerFragment();
    }

    @Override
    public void initializeUi() {
        // Places StoreHomeFragment as the root screen of store_content_layout, tagged "homeroot".
        pushFragment(new StoreHomeFragment(), R.id.store_content_layout, "homeroot");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentStoreContainerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds the view tree, so it is dropped once the view is destroyed.
        binding = null;
    }
}
