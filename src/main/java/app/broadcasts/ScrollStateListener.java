/*
 * On every scroll state change, whatever the new state, closes all open swipe items in the
 * fragment's adapter.
 */
package app.broadcasts;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final BroadcastsFragment fragment;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        q.v.c.j_2.e(recyclerView, "recyclerView");
        // getAdapter() builds the adapter if this is the first request for it.
        BroadcastAdapter adapter = fragment.getAdapter();
        adapter.swipeItemManager.closeAllItems();
    }

    public ScrollStateListener(BroadcastsFragment fragment) {
        this.fragment = fragment;
    }
}
