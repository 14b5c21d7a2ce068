/*
 * FastAdapter item for the fixed top row of the conversation search filter list. It carries no
 * data, so binding and unbinding change nothing in the view, and the row's look comes from its
 * layout alone. Its holder keeps no view references.
 */
package app.conversation.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privivio.privivio.R;

import java.util.List;

public class TopFilterItem extends com.mikepenz.fastadapter.items.AbstractItem {

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return new TopFilterViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_conversation_search_filter_top;
    }

    @Override
    public int getType() {
        // A type id of its own keeps this row from being recycled as a title row.
        return R.id.type_conversation_search_filter_top;
    }

    public static final class TopFilterViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder {

        public TopFilterViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(com.mikepenz.fastadapter.IItem item, List payloads) {
            TopFilterItem topFilterItem = (TopFilterItem) item;
            q.v.c.j_2.e(topFilterItem, "item");
            q.v.c.j_2.e(payloads, "payloads");
        }

        @Override
        public void unbindView(com.mikepenz.fastadapter.IItem item) {
            TopFilterItem topFilterItem = (TopFilterItem) item;
            q.v.c.j_2.e(topFilterItem, "item");
        }
    }
}
