/*
 * FastAdapter item that shows a section title in the conversation search filter list. getType
 * supplies the view-type id and getLayoutRes the layout. The holder looks up the title view once,
 * when it is created. bindView copies the title in, and unbindView clears it so a recycled row
 * never shows an old title.
 */
package app.conversation.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privivio.privivio.R;

import java.util.List;

public class TitleItem extends com.mikepenz.fastadapter.items.AbstractItem {

    /**
     * Public and mutable; a new value appears only after the item is bound again.
     */
    public String title;

    public TitleItem(String title) {
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return new TitleViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_conversation_search_filter_title;
    }

    @Override
    public int getType() {
        return R.id.type_conversation_search_filter_title;
    }

    public static final class TitleViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder {

        public TextView titleView;

        public TitleViewHolder(View view) {
            super(view);

            View findViewById = view.findViewById(R.id.textViewTitle);
            q.v.c.j_2.d(findViewById, "view.findViewById(R.id.textViewTitle)");
            this.titleView = (TextView) findViewById;
        }

        @Override
        public void bindView(com.mikepenz.fastadapter.IItem item, List payloads) {
            TitleItem titleItem = (TitleItem) item;
            q.v.c.j_2.e(titleItem, "item");
            q.v.c.j_2.e(payloads, "payloads");
            titleView.setText(titleItem.title);
        }

        @Override
        public void unbindView(com.mikepenz.fastadapter.IItem item) {
            TitleItem titleItem = (TitleItem) item;
            q.v.c.j_2.e(titleItem, "item");
            titleView.setText(null);
        }
    }
}
