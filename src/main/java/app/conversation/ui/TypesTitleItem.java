/*
 * Header row for a group of filter types, holding a title, a position and an optional selected
 * flag. That flag only decides, when a holder is created, whether the select-all link is visible.
 * Each bind sets the title and picks the deselect-all or select-all text from the adapter's own
 * selection state.
 */
package app.conversation.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privivio.privivio.R;

import java.util.List;

public class TypesTitleItem extends com.mikepenz.fastadapter.items.AbstractItem {

    public final String title;
    public final int position;
    /**
     * Null leaves the link's visibility as the layout defines it; false shows it, and true hides
     * it.
     */
    public Boolean selected = null;

    public TypesTitleItem(String title, int position, Boolean selected) {
        super();
        this.title = title;
        this.position = position;
        this.selected = selected;
        q.v.c.j_2.e(title, "title");
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        q.v.c.j_2.e(v, "v");
        TypesTitleHolder holder = new TypesTitleHolder(v);
        // Set at creation only; bindView never touches this visibility, so it stays as set when
        // the holder was made.
        if(selected != null) {
            holder.selectAllTextView.setVisibility(!selected ? View.VISIBLE : View.GONE);
        }
        return holder;
    }


    @Override
    public int getType() {
        return R.id.type_conversation_search_filter_types_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_conversation_search_filter_types_title;
    }


    public static final class TypesTitleHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder {
        public final TextView titleTextView;
        public final TextView selectAllTextView;

        public TypesTitleHolder(View view) {
            super(view);
            q.v.c.j_2.e(view, "view");
            this.titleTextView = (TextView)view.findViewById(R.id.textViewTitle);
            this.selectAllTextView = (TextView)view.findViewById(R.id.textViewSelectAll);
        }

        @Override
        public void bindView(com.mikepenz.fastadapter.IItem item, List payloads) {
            TypesTitleItem titleItem = (TypesTitleItem)item;
            q.v.c.j_2.e(titleItem, "item");
            q.v.c.j_2.e(payloads, "payloads");
            this.titleTextView.setText(titleItem.title);
            TextView selectAll = this.selectAllTextView;
            Resources resources = selectAll.getContext().getResources();
            // isSelected() is the adapter's selection, not the selected field: a selected header
            // offers deselect all, and any other offers select all.
            selectAll.setText(titleItem.isSelected() ? resources.getString(R.string.deselect_all) :  resources.getString(R.string.select_all));

        }

        @Override
        public void unbindView(com.mikepenz.fastadapter.IItem item) {
            TypesTitleItem titleItem = (TypesTitleItem)item;
            q.v.c.j_2.e(titleItem, "item");
        }

    }

}
