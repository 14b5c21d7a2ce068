/*
 * Handles clicks inside the filter list of ConversationFilterDialog. onBind and onBindMany pick
 * which views in each row get the click hook, and onClick acts on those views. A title row's
 * select-all view toggles the title and copies its state onto the content rows that follow it in
 * the shared ItemAdapter. The bottom row's apply and clear-all buttons act only when the dialog's
 * content type is 0. They write the dialog's selectedTeacher and selectedTypes LiveData, report to
 * its callback if one is set, and then dismiss the dialog.
 */
package app.conversations.filter;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation.ui.FilterBottomItem;
import app.conversation.ui.FilterContentItem;
import app.conversation.ui.TypesContentItem;
import app.conversation.ui.TypesTitleItem;

import com.google.android.material.button.MaterialButton;
import com.privivio.privivio.R;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import q.v.c.Intrinsics;

import y.a.Timber;

public final class ClickEventHandler extends com.mikepenz.fastadapter.listeners.ClickEventHook {
    /**
     * The adapter whose item list onClick slices to find a title's children, so click positions
     * must index into this adapter's items.
     */
    public final com.mikepenz.fastadapter.adapters.ItemAdapter<com.mikepenz.fastadapter.items.AbstractItem<?>> adapter;
    public final ConversationFilterDialog fragment;

    public ClickEventHandler(com.mikepenz.fastadapter.adapters.ItemAdapter<com.mikepenz.fastadapter.items.AbstractItem<?>> itemAdapter, ConversationFilterDialog conversationFilterDialog) {
        super();
        this.adapter = itemAdapter;
        this.fragment = conversationFilterDialog;
    }

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.e(viewHolder, "viewHolder");
        // Only a title row's select-all view is hooked; every other holder returns null and gets
        // no single-view hook.
        if (viewHolder instanceof TypesTitleItem.TypesTitleHolder) {
            return ((TypesTitleItem.TypesTitleHolder) viewHolder).selectAllTextView;
        }
        return null;
    }

    @Override
    public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.e(viewHolder, "viewHolder");
        // The bottom row exposes both of its buttons, so onClick can tell them apart by view id.
        if (viewHolder instanceof FilterBottomItem.FilterBottomViewHolder) {
            FilterBottomItem.FilterBottomViewHolder holder = (FilterBottomItem.FilterBottomViewHolder) viewHolder;
            return q.q.f.w(new MaterialButton[]{holder.applyButton, holder.clearAllButton});
        }
        return null;
    }

    @Override
    public void onClick(View view, int i, com.mikepenz.fastadapter.FastAdapter fastAdapter, com.mikepenz.fastadapter.IItem clickedItem) {
        com.mikepenz.fastadapter.items.BaseItem item = (com.mikepenz.fastadapter.items.AbstractItem) clickedItem;
        Intrinsics.e(view, "v");
        Intrinsics.e(fastAdapter, "fastAdapter");
        Intrinsics.e(item, "item");
        if (item instanceof TypesTitleItem) {
            // Toggling a title applies its state to all of its children
            item.setSelected(!item.isSelected());
            String positionMessage = Intrinsics.j("position = ", i);
            Object[] objArr = new Object[0];
            Timber.Tree tree = Timber.d;
            tree.d(positionMessage, objArr);
            TypesTitleItem titleItem = (TypesTitleItem) item;
            tree.d(Intrinsics.j("position = ", Integer.valueOf(titleItem.position)));
            // The title's position field serves as the count of rows that follow it, so the slice
            // starts at the row after the title and covers that many rows: a title at index 3 with
            // position 4 covers indices 4 to 7. The end must not pass the list size, or subList
            // throws.
            Iterator it = this.adapter.getAdapterItems().subList(i + 1, titleItem.position + (i + 1)).iterator();
            while (it.hasNext()) {
                com.mikepenz.fastadapter.items.BaseItem child = (com.mikepenz.fastadapter.items.AbstractItem) it.next();
                // Rows in the range that are not content rows are left untouched.
                if (child instanceof TypesContentItem) {
                    child.setSelected(item.isSelected());
                }
            }
            // Redraws the title and its children together; for the example above, that is 5 rows
            // starting at index 3.
            fastAdapter.notifyAdapterItemRangeChanged(i, titleItem.position + 1, null);
        } else if (item instanceof FilterBottomItem) {
            // The bottom buttons act only in content type 0; in other types their clicks do
            // nothing here.
            if (this.fragment.getContentType() == 0) {
                switch (view.getId()) {
                    case R.id.buttonApply:
                        ArrayList arrayList = new ArrayList();
                        // Gathers every value the content rows hold, both the single
                        // selectedFilter and the selectedFilters list; a row whose LiveData is
                        // null or holds null adds nothing.
                        for (Object element : m.h.c0.a.H(this.adapter.getAdapterItems(), FilterContentItem.class)) {
                            FilterContentItem filterContentItem = (FilterContentItem) element;
                            LiveData selectedFilter = filterContentItem.selectedFilter;
                            if (selectedFilter != null) {
                                TypesContentItem typesContentItem = (TypesContentItem) selectedFilter.getValue();
                                if (typesContentItem != null) {
                                    arrayList.add(typesContentItem);
                                }
                            }
                            LiveData selectedFilters = filterContentItem.selectedFilters;
                            if (selectedFilters != null) {
                                List filters = (List) selectedFilters.getValue();
                                if (filters != null) {
                                    arrayList.addAll(filters);
                                }
                            }
                        }
                        // A teacher whose row has been unselected is dropped from selectedTeacher;
                        // setValue delivers the change to active observers before the next step
                        // runs.
                        MutableLiveData<TypesContentItem> selectedTeacher = this.fragment.selectedTeacher;
                        if (selectedTeacher != null) {
                            TypesContentItem teacher = (TypesContentItem) selectedTeacher.getValue();
                            if (teacher != null && !teacher.isSelected()) {
                                selectedTeacher.setValue(null);
                            }
                        }
                        // Keeps only the types that are still selected; if the current value is
                        // null, the LiveData is set to null.
                        MutableLiveData<List<TypesContentItem>> selectedTypes = this.fragment.selectedTypes;
                        if (selectedTypes != null) {
                            List list = null;
                            Iterable types = (List) selectedTypes.getValue();
                            if (types != null) {
                                ArrayList selectedOnly = new ArrayList();
                                for (Object type : types) {
                                    if (((TypesContentItem) type).isSelected()) {
                                        selectedOnly.add(type);
                                    }
                                }
                                list = q.q.f.S(selectedOnly);
                            }
                            selectedTypes.setValue(list);
                        }
                        ConversationFilterDialog.FilterCallback callback = this.fragment.callback;
                        // The callback receives only the gathered items whose selected flag is
                        // still set, so a value unselected in the list is left out.
                        if (callback != null) {
                            ArrayList arrayList2 = new ArrayList();
                            for (Object element : arrayList) {
                                if (((TypesContentItem) element).isSelected()) {
                                    arrayList2.add(element);
                                }
                            }
                            callback.onFiltersChanged(arrayList2);
                        }
                        // Apply always ends by closing the dialog, even when no callback is set.
                        this.fragment.dismiss();
                        return;
                    case R.id.buttonClearAll:
                        // Clear-all uses postValue, so observers see the null values only after
                        // the main thread handles the posted update, which is after this click
                        // handler returns.
                        MutableLiveData<TypesContentItem> teacherToClear = this.fragment.selectedTeacher;
                        if (teacherToClear != null) {
                            teacherToClear.postValue(null);
                        }
                        MutableLiveData<List<TypesContentItem>> typesToClear = this.fragment.selectedTypes;
                        if (typesToClear != null) {
                            typesToClear.postValue(null);
                        }
                        ConversationFilterDialog.FilterCallback clearCallback = this.fragment.callback;
                        // The callback hears onFiltersCleared before the dialog is dismissed.
                        if (clearCallback != null) {
                            clearCallback.onFiltersCleared();
                        }
                        this.fragment.dismiss();
                        return;
                    // Clicks on any other view id do nothing and keep the dialog open.
                    default:
                        return;
                }
            }
        }
    }
}
