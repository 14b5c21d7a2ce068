/*
 * Row click handler that finds the clicked holder's current adapter position in the adapter's
 * attached RecyclerView. It reports that broadcast's id and position to the adapter's callback,
 * and does nothing when the adapter has no recyclerView.
 */
package app.broadcasts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener implements View.OnClickListener {
    public final BroadcastAdapter adapter;

    public final BroadcastAdapter.BroadcastItemView holder;

    public ItemClickListener(BroadcastAdapter adapter, BroadcastAdapter.BroadcastItemView holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        BroadcastAdapter adapter = this.adapter;
        BroadcastAdapter.BroadcastItemView holder = this.holder;
        q.v.c.j_2.e(adapter, "this$0");
        q.v.c.j_2.e(holder, "this$1");
        RecyclerView recyclerView = adapter.recyclerView;
        if (recyclerView != null) {
            // The position is read at click time rather than captured at bind time, so rows
            // shifted by inserts or removals still report their current index.
            int itemViewPosition = recyclerView.getChildAdapterPosition(holder);
            // NO_POSITION is -1, and returning here keeps items.get from being called with it.
            if (itemViewPosition == RecyclerView.NO_POSITION) {
                return;
            }
            BroadcastListItem broadcastListItem = (BroadcastListItem) adapter.items.get(itemViewPosition);
            adapter.callback.onOptionSelected(broadcastListItem.broadcast.getId(), itemViewPosition);
        }
    }
}
