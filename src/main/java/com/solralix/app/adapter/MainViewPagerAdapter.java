/*
 * Supplies the five pages of the main ViewPager2 and picks store or regular fragments by isStore.
 * Position 1 is the category container, 2 the cart, 3 likes, 4 the profile, and any other position
 * the home page. Created fragments are cached by position, so a repeated createFragment call for a
 * position returns the same instance.
 */
package com.solralix.app.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solralix.app.base.ParentFragment;
import com.solralix.app.fragment.CartFragment;
import com.solralix.app.fragment.CategoryContainerFragment;
import com.solralix.app.fragment.HomeFragment;
import com.solralix.app.fragment.LikesFragment;
import com.solralix.app.fragment.ProfileFragment;
import com.solralix.app.fragment.StoreCartFragment;
import com.solralix.app.fragment.StoreHomeFragment;
import com.solralix.app.fragment.StoreLikesFragment;

public class MainViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Keyed by page position; entries are only added, never removed, so cached fragments live as
     * long as the adapter.
     */
    private final SparseArray<ParentFragment> fragmentSparseArray = new SparseArray<>();
    private final boolean isStore;

    public MainViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, boolean isStore) {
        super(fragmentActivity);
        this.isStore = isStore;
    }

    @Override
    public Fragment createFragment(int position) {

        // Returns the cached instance for this position when one exists, skipping creation.
        ParentFragment fragment = fragmentSparseArray.get(position);
        if(fragment != null) {
            return fragment;
        }

        // Position 0 falls to the default case, giving the home page.
        switch (position) {
            case 1:
                fragment = CategoryContainerFragment.newInstance(isStore);
                break;
            case 2:
                fragment = (isStore) ? new StoreCartFragment() : new CartFragment();
                break;
            case 3:
                fragment = (isStore) ? new StoreLikesFragment() : new LikesFragment();
                break;
            case 4:
                fragment = ProfileFragment.newInstance(isStore);
                break;
            default:
                fragment = (isStore) ? new StoreHomeFragment() : new HomeFragment();
                break;
        }

        fragmentSparseArray.append(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Fixed at five, matching positions 0 to 4 in createFragment.
        return 5;
    }
}
