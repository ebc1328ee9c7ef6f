/*
 * Drives paged loading as a RecyclerView scrolls. Each onScrolled reads the item count and last
 * visible position from the layout manager, and calls the abstract onLoadMore when that position
 * comes within visibleThreshold of the end. The loading flag blocks further calls until the item
 * count grows past previousTotalItemCount, so one request goes out per page.
 */
package com.solralix.app.customui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * currentPage starts here and is incremented before onLoadMore, so the first load receives
     * page 1.
     */
    private final int startingPageIndex = 0;

    private final RecyclerView.LayoutManager mLayoutManager;

    private int currentPage = 0;

    private int previousTotalItemCount = 0;

    /**
     * Starts true; the first scroll that sees any items clears it and records the count.
     */
    private boolean loading = true;

    private int visibleThreshold;

    protected EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager, int visibleThreshold) {
        mLayoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
        // The final threshold is the rows value times layoutManager.getSpanCount(); 5 and 3 give 15.
        this.visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    protected EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
        mLayoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    protected EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager, int visibleThreshold) {
        mLayoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
        // Scaled the same way using getSpanCount(); 4 and 2 give 8.
        this.visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    /**
     * Returns the largest per-span position, or 0 for an empty array; for example, {7, 9} gives 9.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = 0;
        int totalItemCount = mLayoutManager.getItemCount();

        // Only these three manager types set the position; any other manager leaves it at 0.
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }


        // A smaller count means the data was replaced, so paging restarts from startingPageIndex;
        // for an empty list, loading stays blocked until items arrive.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }


        // The pending load is done once the count grows; recording the new total arms the
        // threshold check below.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }


        // With threshold 15, last visible 40 and 50 items, 55 > 50 calls onLoadMore with
        // currentPage+1 and 50; loading then stays true until the total grows.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    /**
     * Restarts paging as at construction; call it when the list is cleared so the next count
     * increase re-arms loading.
     */
    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }
}
