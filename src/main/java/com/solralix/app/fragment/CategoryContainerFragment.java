/*
 * Hosts the category section and fills R.id.category_content_layout with one child screen under
 * the tag "parentroot": CategoryStoreFragment when the "isStore" argument set by newInstance is
 * true, otherwise CategoryBrandsFragment. On a normal start the child is pushed right away from
 * onViewCreated. When the view is recreated from saved state, the "saved" flag written in
 * onSaveInstanceState makes it push the child only after a 3.5 second delay.
 */
package com.solralix.app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solralix.app.R;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.databinding.FragmentCategoryContainerBinding;

/**
 * Container fragment of Categories or Store tabs
 */

public class CategoryContainerFragment extends ParentFragment {

    private FragmentCategoryContainerBinding binding;

    public CategoryContainerFragment() {
        // Required empty public constructor
    }

    /**
     * Missing arguments or a missing key select the brands flow. The isAdded check matters for the
     * delayed call, which can fire after the fragment has been removed.
     */
    private void createFragment() {
        if (!isAdded()) return;
        boolean isStoreFlow = false;
        Bundle bundle = getArguments();
        if (bundle != null) isStoreFlow = bundle.getBoolean("isStore", false);

        ParentFragment categoryFragment = isStoreFlow ? new CategoryStoreFragment() : new CategoryBrandsFragment();
        pushFragment(categoryFragment, R.id.category_content_layout, "parentroot");
    }

    public static CategoryContainerFragment newInstance(boolean isStoreFlow) {
        CategoryContainerFragment fragment = new CategoryContainerFragment();
        Bundle args = new Bundle();
        args.putBoolean("isStore", isStoreFlow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initializeUi() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCategoryContainerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marker read in onViewCreated to tell a restore from a first start.
        outState.putBoolean("saved", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("saved")) {
            // A Handler built without arguments posts to the looper of the current thread, here
            // the main thread.
            Handler handler = new Handler();
            //When restored from a saved state, the child fragment is created after 3.5 seconds
            handler.postDelayed(this::createFragment, 3500);
        } else createFragment();
    }
}
