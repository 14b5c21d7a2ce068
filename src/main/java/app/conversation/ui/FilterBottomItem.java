/*
 * FastAdapter item for the bottom row of the conversation search filter, holding the Clear All and
 * Apply buttons. The view holder finds both buttons once in its constructor and exposes them as
 * fields. Binding and unbinding change nothing, and no click listeners are set here.
 */
package app.conversation.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.privivio.privivio.R;

import java.util.List;

public class FilterBottomItem extends com.mikepenz.fastadapter.items.AbstractItem {
    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        q.v.c.j_2.e(v, "v");

        return new FilterBottomViewHolder(v);
    }

    /**
     * The button lookups are cast directly to MaterialButton, so the layout must define
     * buttonClearAll and buttonApply as MaterialButtons.
     */
    public static final class FilterBottomViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder {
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

        @Override
        public void bindView(com.mikepenz.fastadapter.IItem item, List list) {
            q.v.c.j_2.e((FilterBottomItem) item, "item");
            q.v.c.j_2.e(list, "payloads");

        }

        @Override
        public void unbindView(com.mikepenz.fastadapter.IItem item) {
            q.v.c.j_2.e((FilterBottomItem) item, "item");

        }
    }


    /**
     * Uses an id resource as the type, which FastAdapter uses to tell item kinds apart.
     */
    @Override
    public int getType() {
        return R.id.type_conversation_search_filter_bottom;
    }

    /**
     * Layout that FastAdapter inflates before passing the view to getViewHolder.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_conversation_search_filter_bottom;
    }
}
