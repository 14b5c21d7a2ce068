/*
 * Click handler for filter entries that keeps at most one FilterItem selected. It toggles the
 * clicked item, clears every other selected item in the item adapter, redraws through the fast
 * adapter and then reruns the conversation search, so the search starts only once the selection is
 * settled. It always returns FALSE.
 */
package app.conversation.ui;

import android.view.View;

import kotlin.jvm.internal.Lambda;

public final class ItemSelectLambda extends Lambda implements q.v.b.r_2 {
    public final com.mikepenz.fastadapter.adapters.ItemAdapter itemAdapter;
    public final com.mikepenz.fastadapter.FastAdapter fastAdapter;
    public final ConversationsFragment owner;

    public ItemSelectLambda(com.mikepenz.fastadapter.adapters.ItemAdapter adapter, com.mikepenz.fastadapter.FastAdapter fastAdapter, ConversationsFragment owner) {
        super(4);
        this.itemAdapter = adapter;
        this.fastAdapter = fastAdapter;
        this.owner = owner;
    }

    @Override
    public Object a(Object o, Object o1, Object o2, Object o3) {
        View view = (View) o;
        com.mikepenz.fastadapter.IAdapter iFastAdapter2 = (com.mikepenz.fastadapter.IAdapter) o1;
        // Items that are not FilterItem fail here with a ClassCastException.
        com.mikepenz.fastadapter.items.BaseItem iItem2 = (FilterItem) o2;
        ((Number) o3).intValue();
        q.v.c.j_2.e(iFastAdapter2, "adapter");
        q.v.c.j_2.e(iItem2, "item");
        iItem2.setSelected(!iItem2.isSelected());
        for (FilterItem filterItem : (java.util.List<FilterItem>) this.itemAdapter.getAdapterItems()) {
            // Skipping the clicked item keeps its new state, so clicking an already selected item
            // leaves nothing selected.
            if (!q.v.c.j_2.a(filterItem, iItem2) && filterItem.isSelected()) {
                filterItem.setSelected(false);
            }
        }
        this.fastAdapter.notifyDataSetChanged();
        ConversationsFragment conversationsFragment = this.owner;
        boolean z = ConversationsFragment.isPendingRefresh;
        conversationsFragment.searchConversations();
        return Boolean.FALSE;
    }
}
