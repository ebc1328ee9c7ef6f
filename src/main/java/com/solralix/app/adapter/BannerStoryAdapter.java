/*
 * Supplies ViewPager2 with one BannerStoryPageFragment per StoryGroup. Each page receives its
 * group, its index and the isStore flag. The page count follows the size of the list passed in,
 * which is kept by reference.
 */
package com.solralix.app.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solralix.app.base.ParentFragment;
import com.solralix.app.model.general.StoryGroup;

import java.util.ArrayList;
import java.util.List;

public class BannerStoryAdapter extends FragmentStateAdapter {
    private final SparseArray<ParentFragment> fragmentSparseArray = new SparseArray<>();
    private final List<StoryGroup> storyGroups;
    /**
     * Passed to every page, where it makes the banner fetch use mApis2 instead of mApis.
     */
    private final boolean isStore;

    public BannerStoryAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<StoryGroup> storyGroups, boolean isStore) {
        super(fragmentActivity);
        this.storyGroups = storyGroups;
        this.isStore = isStore;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A new fragment is created on every request; the latest one for each position is
        // recorded, replacing any earlier instance for that position.
        BannerStoryPageFragment fragment = BannerStoryPageFragment.newInstance(storyGroups.get(position), position, isStore);
        fragmentSparseArray.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return storyGroups.size();
    }
}
