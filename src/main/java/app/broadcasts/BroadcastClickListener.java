/*
 * Click handler bound to one broadcast row. On click it opens the holder's date picker through the
 * adapter's callback, passing the list item's broadcast and no source, but only when the broadcast
 * has an id.
 */
package app.broadcasts;

import android.view.View;

import com.privivio.privivio.data.broadcasts.Broadcast;

public final class BroadcastClickListener implements View.OnClickListener {
    public final BroadcastAdapter adapter;

    public final Broadcast broadcast;

    public final BroadcastListItem broadcastDTO;

    public final BroadcastAdapter.BroadcastItemView holder;

    public BroadcastClickListener(Broadcast broadcast, BroadcastAdapter.BroadcastItemView holder, BroadcastAdapter adapter, BroadcastListItem broadcastDTO) {
        this.broadcast = broadcast;
        this.holder = holder;
        this.adapter = adapter;
        this.broadcastDTO = broadcastDTO;
    }

    @Override
    public final void onClick(View view) {
        Broadcast broadcast = this.broadcast;
        BroadcastAdapter.BroadcastItemView holder = this.holder;
        BroadcastAdapter adapter = this.adapter;
        BroadcastListItem broadcastDTO = this.broadcastDTO;
        q.v.c.j_2.e(broadcast, "$item");
        q.v.c.j_2.e(holder, "this$0");
        q.v.c.j_2.e(adapter, "this$1");
        q.v.c.j_2.e(broadcastDTO, "$broadcastDTO");

        String id = broadcast.getId();
        // A broadcast with a null id opens no picker, so the click has no effect.
        if (id != null) {
            BroadcastAdapter.BroadcastItemView.showDatePickerDialog(holder, id, adapter.callback,
                    broadcastDTO.broadcast, null, 8);
        }
    }
}
