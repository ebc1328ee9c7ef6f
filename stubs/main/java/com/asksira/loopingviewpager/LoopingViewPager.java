// Stand-in for com.asksira.loopingviewpager.LoopingViewPager (the looping-viewpager library is
// served by no registry reachable here). A ViewPager over a LoopingPagerAdapter: settling on one of
// the adapter's two edge copies jumps to the real page, so paging wraps around; while resumed it
// turns to the next page every interval milliseconds.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    private int interval = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            handler.postDelayed(this, interval);
        }
    };

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                LoopingPagerAdapter<?> adapter = (LoopingPagerAdapter<?>) getAdapter();
                if (state != SCROLL_STATE_IDLE || adapter == null || !adapter.isLooping()) {
                    return;
                }
                int last = adapter.getCount() - 1;
                if (getCurrentItem() == 0) {
                    setCurrentItem(last - 1, false);
                } else if (getCurrentItem() == last) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /** Shows the first item again, after a new adapter or item list. */
    public void reset() {
        LoopingPagerAdapter<?> adapter = (LoopingPagerAdapter<?>) getAdapter();
        setCurrentItem(adapter != null && adapter.isLooping() ? 1 : 0, false);
    }

    public void pauseAutoScroll() {
        handler.removeCallbacks(autoScroll);
    }

    public void resumeAutoScroll() {
        handler.removeCallbacks(autoScroll);
        handler.postDelayed(autoScroll, interval);
    }
}
