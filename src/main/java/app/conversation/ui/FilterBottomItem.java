package app.conversation.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.privivio.privivio.R;

import java.util.List;

/**
 * Footer row of the search filter list with Clear all and Apply buttons. It shows no item data.
 */
public class FilterBottomItem extends b.d0.a.v.a {
    @Override
    public RecyclerView.ViewHolder o(View v) {
        q.v.c.j_2.e(v, "v");

        return new FilterBottomViewHolder(v);
    }

    public static final class FilterBottomViewHolder extends b.d0.a.b_2.c {
        public final View root;
        public final MaterialButton clearAllButton;
        public final MaterialButton applyButton;

        public FilterBottomViewHolder(View view) {
            super(view);

            q.v.c.j_2.e(view, "view");

            root = view;
            View scopedContext = view.findViewById(R.id.buttonClearAll);

            q.v.c.j_2.d(scopedContext, "view.findViewById(R.id.buttonClearAll)");
            clearAllButton = (MaterialButton) scopedContext;
            scopedContext = view.findViewById(R.id.buttonApply);
            q.v.c.j_2.d(scopedContext, "view.findViewById(R.id.buttonApply)");
            applyButton = (MaterialButton) scopedContext;
        }

        /**
         * Bind and unbind change nothing. The buttons are kept as fields so click handlers can be
         * set on them.
         */
        @Override
        public void a(b.d0.a.l_2 item, List list) {
            q.v.c.j_2.e((FilterBottomItem) item, "item");
            q.v.c.j_2.e(list, "payloads");

        }

        @Override
        public void b(b.d0.a.l_2 item) {
            q.v.c.j_2.e((FilterBottomItem) item, "item");

        }
    }


    /**
     * Uses a resource id as the view type, which keeps footer rows apart from FilterItem rows
     * (type 0).
     */
    @Override
    public int getType() {
        return R.id.type_conversation_search_filter_bottom;
    }

    @Override
    public int n() {
        return R.layout.item_conversation_search_filter_bottom;
    }
}
