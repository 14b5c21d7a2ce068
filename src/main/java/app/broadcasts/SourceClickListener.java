/*
 * Click handler for a source row. When the source has an id, it opens the holder's date picker
 * through the adapter callback with the source and no broadcast, which is the reverse of
 * BroadcastClickListener's arguments.
 */
package app.broadcasts;

import android.view.View;

import com.privivio.privivio.data.searchbroadcasts.Source;

public final class SourceClickListener implements View.OnClickListener {
    public final BroadcastAdapter adapter;

    public final Source source;

    public final BroadcastAdapter.BroadcastItemView holder;

    public SourceClickListener(Source source, BroadcastAdapter.BroadcastItemView holder, BroadcastAdapter adapter) {
        this.source = source;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Source source = this.source;
        BroadcastAdapter.BroadcastItemView holder = this.holder;
        BroadcastAdapter adapter = this.adapter;
        q.v.c.j_2.e(source, "$source");
        q.v.c.j_2.e(holder, "this$0");
        q.v.c.j_2.e(adapter, "this$1");
        String id = source.getId();
        // A source with a null id leaves the click without effect.
        if (id != null) {
            BroadcastAdapter.BroadcastItemView.showDatePickerDialog(holder, id, adapter.callback, null, source, 4);
        }
    }
}
