package com.solralix.app.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solralix.app.base.ParentFragment;
import com.solralix.app.fragment.BrandsFragment;
import com.solralix.app.fragment.CategoriesFragment;

/**
 * Two pages: position 0 is CategoriesFragment, and any other position is BrandsFragment.
 */
public class CategoryBrandsPagerAdapter  extends FragmentStateAdapter {

    /* array to hold all the fragment inserted inside the view pager */
    private final SparseArray<ParentFragment> fragmentSparseArray = new SparseArray<>();

    /*
    constructor to initialize the view pager
     */
    public CategoryBrandsPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    /**
     * this method will return the fragment based on position
     * inside the pager layout.
     *
     * @param position fragment position that will be inserted inside view pager
     */
    @Override
    public Fragment createFragment(int position) {
        // the pager only asks again after it removed the previous fragment, so always create a new one.
        ParentFragment parentFragment;
        // Each position keeps the latest fragment created for it. Later requests for that position
        // replace the stored instance.

        switch (position) {
            case 0: parentFragment = new CategoriesFragment();
                break;
            // This default branch also catches position 1, the only other position getItemCount
            // allows.
            default: parentFragment = new BrandsFragment();
                break;
        }
        fragmentSparseArray.put(position, parentFragment);
        return parentFragment;
    }

    /*
     * return the max number of fragment inside the pager layout
     * in here we have "Categories" and "Brands".
     */
    @Override
    public int getItemCount() {
        // With a count of 2, createFragment is only asked for positions 0 and 1.
        return 2;
    }
}
