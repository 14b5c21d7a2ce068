/*
 * Click handler for a broadcast row that reports the row's broadcast id and its current adapter
 * position to the adapter's callback. It finds the position through the adapter's recyclerView at
 * click time and stops if there is no recyclerView or no valid position.
 */
package app.broadcasts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final BroadcastAdapter adapter;

    public final BroadcastAdapter.BroadcastItemView holder;

    public ViewHolderClickListener(BroadcastAdapter adapter, BroadcastAdapter.BroadcastItemView holder) {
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
            int position = recyclerView.getChildAdapterPosition(holder);
            // NO_POSITION is -1, for example for a holder that is no longer bound. Returning here
            // keeps items.get from receiving it.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            BroadcastListItem item = (BroadcastListItem) adapter.items.get(position);
            adapter.callback.onOptionSelected(item.broadcast.getId(), position);
        }
    }
}
