package app.conversation.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privivio.privivio.R;

import java.util.List;

/**
 * Header row in the search filter list. The title is mutable and is read each time a row is bound.
 */
public class TitleItem extends b.d0.a.v.a {

    public String title;

    public TitleItem(String title) {
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder o(View v) {
        return new TitleViewHolder(v);
    }

    @Override
    public int n() {
        return R.layout.item_conversation_search_filter_title;
    }

    @Override
    public int getType() {
        // Differs from TopFilterItem's type id, which keeps the two row layouts apart.
        return R.id.type_conversation_search_filter_title;
    }

    public static final class TitleViewHolder extends b.d0.a.b_2.c {

        public TextView titleView;

        public TitleViewHolder(View view) {
            super(view);

            View findViewById = view.findViewById(R.id.textViewTitle);
            q.v.c.j_2.d(findViewById, "view.findViewById(R.id.textViewTitle)");
            this.titleView = (TextView) findViewById;
        }

        @Override
        public void a(b.d0.a.l_2 item, List payloads) {
            TitleItem titleItem = (TitleItem) item;
            q.v.c.j_2.e(titleItem, "item");
            q.v.c.j_2.e(payloads, "payloads");
            // A null title shows as empty text.
            titleView.setText(titleItem.title);
        }

        @Override
        public void b(b.d0.a.l_2 item) {
            TitleItem titleItem = (TitleItem) item;
            q.v.c.j_2.e(titleItem, "item");
            // Clearing on unbind stops a reused holder from showing the previous title before its
            // next bind.
            titleView.setText(null);
        }
    }
}
