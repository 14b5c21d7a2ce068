/*
 * FastAdapter item that shows active search filters as closable chips in a ChipGroup. It reads two
 * optional holders: each selected entry in selectedFilters' list becomes a chip, and
 * selectedFilter's current entry becomes one more chip when it is selected. Each chip's close icon
 * gets a FilterClickListener built from the entry, a flag telling which holder the entry came
 * from, the list holder and this item. unbindView empties the group, so the next bind starts with
 * no chips.
 */
package app.conversation.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.privivio.privivio.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilterContentItem extends com.mikepenz.fastadapter.items.AbstractItem {
    public h.p.b0<TypesContentItem> selectedFilter;
    public final h.p.b0<List<TypesContentItem>> selectedFilters;

    /**
     * Bit 1 of i sets selectedFilter to null and bit 2 sets selectedFilters to null, in place of
     * the arguments. So i = 2 keeps only selectedFilter, and i = 3 clears both.
     */
    public FilterContentItem(h.p.b0<TypesContentItem> selectedFilter, h.p.b0<List<TypesContentItem>> selectedFilters, int i) {
        h.p.b0<TypesContentItem> selectedFilterOrNull = (i & 1) != 0 ? null : selectedFilter;
        h.p.b0<List<TypesContentItem>> selectedFiltersOrNull = (i & 2) != 0 ? null : selectedFilters;

        this.selectedFilter = selectedFilterOrNull;
        this.selectedFilters = selectedFiltersOrNull;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        q.v.c.j_2.e(view, "v");

        return new FilterContentViewHolder(view);
    }

    /**
     * Passes 3, so both holders are null and bindView adds no chips.
     */
    public FilterContentItem() {
        this(null, null, 3);
    }

    public final class FilterContentViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder {
        public final View itemView;

        public ChipGroup chipGroup;

        public FilterContentViewHolder(View view) {
            super(view);

            q.v.c.j_2.e(view, "view");

            itemView = view;
            final View scopedContext = view.findViewById(R.id.chipGroup);

            q.v.c.j_2.d(scopedContext, "view.findViewById(R.id.chipGroup)");
            chipGroup = (ChipGroup) scopedContext;
        }

        /**
         * List chips come first, in list order, each created with z = true and the list holder.
         * The single selectedFilter chip follows with z = false and no holder. A null holder or a
         * null d() value skips its block.
         */
        @Override
        public void bindView(com.mikepenz.fastadapter.IItem item, List list) {
            FilterContentItem filterContentItem = (FilterContentItem) item;
            q.v.c.j_2.e(filterContentItem, "item");
            q.v.c.j_2.e(list, "payloads");
            h.p.b0<List<TypesContentItem>> mutableLiveData = filterContentItem.selectedFilters;
            List<TypesContentItem> d;
            if (!(mutableLiveData == null || (d = mutableLiveData.d()) == null)) {
                ArrayList arrayList = new ArrayList();
                Iterator it = d.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((TypesContentItem) next).isSelected()) arrayList.add(next);
                }
                for (TypesContentItem typesContentItem : (ArrayList<TypesContentItem>) arrayList) {
                    ((ChipGroup) chipGroup).addView(createChip(typesContentItem, true, filterContentItem.selectedFilters));
                }
            }
            h.p.b0<TypesContentItem> f = filterContentItem.selectedFilter;
            if (f != null) {
                TypesContentItem f2 = f.d();

                // Returning here skips nothing else, since this block ends the bind.
                if (f2 == null || !f2.isSelected()) {
                    return;
                }

                ((ChipGroup) chipGroup).addView(createChip(f2, false, null));
            }
        }

        /**
         * Removing every chip here stops a reused holder from stacking its old chips on top of the
         * next item's chips.
         */
        @Override
        public void unbindView(com.mikepenz.fastadapter.IItem item) {
            q.v.c.j_2.e((FilterContentItem) item, "item");

            ((ChipGroup) chipGroup).removeAllViews();
        }

        /**
         * Builds an outlined chip with the entry's content as text, a stroke as thick as
         * material_divider_height, a white (-1) background and a visible close icon. z and f go to
         * FilterClickListener unchanged.
         */
        public final Chip createChip(TypesContentItem typesContentItem, boolean z, h.p.b0<List<TypesContentItem>> f) {
            Chip chip = new Chip(itemView.getContext(), null);
            chip.setText(typesContentItem.content);
            Resources resources = itemView.getContext().getResources();
            chip.setChipStrokeWidth(resources.getDimension(R.dimen.material_divider_height));
            chip.setChipStrokeColor(ColorStateList.valueOf(h.i.c.a.b(itemView.getContext(), R.color.cerebral_gray)));
            chip.setChipBackgroundColor(ColorStateList.valueOf(-1));
            chip.setTextColor(h.i.c.a.b(itemView.getContext(), R.color.brown_grey));
            chip.setCloseIconVisible(true);
            chip.setCloseIconTint(ColorStateList.valueOf(h.i.c.a.b(itemView.getContext(), R.color.cerebral_gray)));
            chip.setOnCloseIconClickListener(new FilterClickListener(typesContentItem, z, f, FilterContentItem.this));
            return chip;
        }
    }


    @Override
    public int getType() {
        return R.id.type_conversation_search_filter_content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_conversation_search_filter_content;
    }
}
