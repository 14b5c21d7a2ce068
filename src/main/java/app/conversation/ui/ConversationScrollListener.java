/*
 * Closes all open conversation rows through the adapter's viewBinderHelper whenever the list's
 * scroll state changes. The new state is ignored, so settling to idle closes them as well as
 * starting a drag.
 */
package app.conversation.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ConversationScrollListener extends RecyclerView.OnScrollListener {
    public final ConversationsFragment owner;


    public ConversationScrollListener(ConversationsFragment conversationsFragment) {
        this.owner = conversationsFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i2) {
        q.v.c.j_2.e(recyclerView, "recyclerView");
        ConversationsFragment conversationsFragment = this.owner;
        boolean z = ConversationsFragment.isPendingRefresh;
        conversationsFragment.getConversationAdapter().viewBinderHelper.closeAllItems();
    }
}
