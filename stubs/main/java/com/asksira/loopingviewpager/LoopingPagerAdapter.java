// Stand-in for com.asksira.loopingviewpager.LoopingPagerAdapter (the looping-viewpager library is
// served by no registry reachable here). Holds the item list; when infinite, adds a copy of the
// last item before the first and of the first after the last, so LoopingViewPager can wrap around.
package com.asksira.loopingviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    private List<T> itemList;
    private final boolean isInfinite;

    protected LoopingPagerAdapter(List<T> itemList, boolean isInfinite) {
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    public void setItemList(List<T> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    boolean isLooping() {
        return isInfinite && itemList.size() > 1;
    }

    int getListPosition(int position) {
        int count = itemList.size();
        return isLooping() ? (position - 1 + count) % count : position;
    }

    @Override
    public int getCount() {
        return isLooping() ? itemList.size() + 2 : itemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        View view = inflateView(0, container, listPosition);
        bindView(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
