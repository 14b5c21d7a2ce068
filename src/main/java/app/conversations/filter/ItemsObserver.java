/*
 * Observer for a list LiveData: on each change it logs the list, makes no other use of it, and
 * refills the dialog's first ItemAdapter from buildFilterItems, replacing every row.
 */
package app.conversations.filter;

import h.p.Observer;

import java.util.List;

import q.v.c.Intrinsics;

import y.a.Timber;

public final class ItemsObserver implements Observer {
    public final ConversationFilterDialog fragment;

    public ItemsObserver(ConversationFilterDialog conversationFilterDialog) {
        this.fragment = conversationFilterDialog;
    }

    @Override
    public final void onChanged(Object o) {
        ConversationFilterDialog fragment = this.fragment;
        List list = (List) o;
        Timber.b("bbb").d(Intrinsics.j("data = ", list));
        ((com.mikepenz.fastadapter.adapters.ItemAdapter) fragment.getFastAdapter().getFirst()).set(fragment.buildFilterItems());
    }
}
