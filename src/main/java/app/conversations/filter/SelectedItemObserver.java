/*
 * Observer for a single TypesContentItem LiveData. Each change is logged, and then the dialog's
 * first ItemAdapter is refilled with buildFilterItems, so the rows reflect the new value only as
 * far as that builder reads it.
 */
package app.conversations.filter;

import app.conversation.ui.TypesContentItem;

import h.p.Observer;

import q.v.c.Intrinsics;

import y.a.Timber;

public final class SelectedItemObserver implements Observer {
    public final ConversationFilterDialog fragment;

    public SelectedItemObserver(ConversationFilterDialog conversationFilterDialog) {
        this.fragment = conversationFilterDialog;
    }

    @Override
    public final void onChanged(Object o) {
        ConversationFilterDialog fragment = this.fragment;
        TypesContentItem typesContentItem = (TypesContentItem) o;
        Timber.b("bbb").d(Intrinsics.j("data = ", typesContentItem));
        ((com.mikepenz.fastadapter.adapters.ItemAdapter) fragment.getFastAdapter().getFirst()).set(fragment.buildFilterItems());
    }
}
