/*
 * FastAdapter item for one additional-filter row, holding the shown text and the FilterBy scope it
 * applies. The view holder copies the text and the item's selected state to a TextView on bind and
 * clears the text on unbind. filterBy is stored but not read here.
 */
package app.conversation.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privivio.privivio.R;

import java.util.List;

public class FilterItem extends com.mikepenz.fastadapter.items.AbstractItem {
    public String filter;
    public final FilterBy filterBy;

    public FilterItem(String filter, FilterBy filterBy) {
        super();
        q.v.c.j_2.e(filter, "filter");
        q.v.c.j_2.e(filterBy, "filterBy");
        this.filter = filter;
        this.filterBy = filterBy;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        q.v.c.j_2.e(v, "v");

        return new FilterViewHolder(v);
    }

    public static final class FilterViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder {
        public TextView textView;

        public FilterViewHolder(View view) {
            super(view);

            q.v.c.j_2.e(view, "view");

            final View scopedContext = view.findViewById(R.id.textViewFilter);
            q.v.c.j_2.d(scopedContext, "view.findViewById(R.id.textViewFilter)");
            textView = (TextView) scopedContext;
        }

        /**
         * Copying isSelected onto the TextView lets state-dependent drawables or colours in the
         * row react to selection.
         */
        @Override
        public void bindView(com.mikepenz.fastadapter.IItem item, List list) {
            FilterItem filterItem = (FilterItem) item;

            q.v.c.j_2.e(filterItem, "item");
            q.v.c.j_2.e(list, "payloads");

            ((TextView) textView).setText(filterItem.filter);
            ((TextView) textView).setSelected(filterItem.isSelected());
        }

        /**
         * Clearing the text leaves a recycled holder with no stale filter text until it is bound
         * again.
         */
        @Override
        public void unbindView(com.mikepenz.fastadapter.IItem item) {
            q.v.c.j_2.e((FilterItem) item, "item");

            ((TextView) textView).setText(null);
        }
    }


    /**
     * Every FilterItem reports type 0, so all of them share one view type.
     */
    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_additional_filter;
    }
}
