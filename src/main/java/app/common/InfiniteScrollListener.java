/*
 * Asks for the next page when a RecyclerView is scrolled close to its end. On each scroll event it
 * reads the total item count and the first visible position from the layout manager, compares the
 * items left with the threshold, and, if the caller's isLoading and isLastPage both report false,
 * posts onLoadMore to run later on the view. It supports only linear and staggered-grid layout
 * managers.
 */
package app.common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.Unit;
import q.v.b.Function0;
import q.v.c.Intrinsics;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView.LayoutManager layoutManager;
    public final Function0<Boolean> isLastPage;
    public final Function0<Boolean> isLoading;
    public final Function0<Unit> onLoadMore;
    public final RecyclerView recyclerView;
    /**
     * The number of items beyond the visible ones at which loading starts.
     */
    public final int threshold;

    public InfiniteScrollListener(RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView, int threshold, Function0<Boolean> isLoading, Function0<Boolean> isLastPage, Function0<Unit> onLoadMore) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
        this.threshold = threshold;
        this.isLoading = isLoading;
        this.isLastPage = isLastPage;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.e(recyclerView, "recyclerView");
        int totalItemCount = this.layoutManager.getItemCount();
        RecyclerView.LayoutManager manager = this.layoutManager;
        int firstVisible = 0;
        if (manager instanceof LinearLayoutManager) {
            firstVisible = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        } else {
            if (!(manager instanceof StaggeredGridLayoutManager)) {
                throw new IllegalStateException("LayoutManager should derived either from LinearLayoutManager or StaggeredGridLayoutManager");
            }
            // A staggered grid reports one first-visible position per span; only span 0 is used,
            // and with no spans firstVisible stays 0.
            if (((StaggeredGridLayoutManager) manager).getSpanCount() > 0) {
                firstVisible = ((StaggeredGridLayoutManager) this.layoutManager).findFirstVisibleItemPositions(null)[0];
            }
        }
        // The count of items not on screen is compared with firstVisible plus threshold; with 50
        // items, 10 children and threshold 5 it fires once firstVisible reaches 35. Both callbacks
        // are polled on every scroll, so the load is posted again on each event while they stay
        // false.
        if (totalItemCount - this.recyclerView.getChildCount() <= firstVisible + this.threshold && !this.isLoading.invoke().booleanValue() && !this.isLastPage.invoke().booleanValue()) {
            recyclerView.post(new OnLoadRunnable(this.onLoadMore));
        }
    }
}
