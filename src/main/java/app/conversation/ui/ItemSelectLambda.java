package app.conversation.ui;

import android.view.View;

import kotlin.jvm.internal.Lambda;

/**
 * Handles a tap on a filter item. It toggles that item and clears every other, so at most one
 * filter stays selected.
 */
public final class ItemSelectLambda extends Lambda implements q.v.b.r_2 {
    public final b.d0.a.s.a<FilterItem> itemAdapter;
    public final b.d0.a.b_2<FilterItem> fastAdapter;
    public final ConversationsFragment owner;

    public ItemSelectLambda(b.d0.a.s.a<FilterItem> adapter, b.d0.a.b_2<FilterItem> fastAdapter, ConversationsFragment owner) {
        super(4);
        this.itemAdapter = adapter;
        this.fastAdapter = fastAdapter;
        this.owner = owner;
    }

    @Override
    public Object a(Object o, Object o1, Object o2, Object o3) {
        View view = (View) o;
        b.d0.a.c iFastAdapter2 = (b.d0.a.c) o1;
        b.d0.a.v.b_2 iItem2 = (FilterItem) o2;
        ((Number) o3).intValue();
        q.v.c.j_2.e(iFastAdapter2, "adapter");
        q.v.c.j_2.e(iItem2, "item");
        // The toggle comes first. Tapping the already selected item therefore leaves none
        // selected.
        iItem2.b_4 = !iItem2.b_4;
        for (FilterItem filterItem : this.itemAdapter.f()) {
            if (!q.v.c.j_2.a(filterItem, iItem2) && filterItem.b_4) {
                filterItem.b_4 = false;
            }
        }
        this.fastAdapter.a_4.b();
        ConversationsFragment conversationsFragment = this.owner;
        boolean z = ConversationsFragment.isPendingRefresh;
        // The search reruns after every tap, including one that deselects.
        conversationsFragment.searchConversations();
        return Boolean.FALSE;
    }
}
