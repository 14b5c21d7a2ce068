/*
 * Forwards a tap on a status filter to the adapter's listener through onStatusClick, passing the
 * StatusAndCount given at construction. The listener is read at click time, so one set after
 * binding is used, and a null listener makes the tap do nothing.
 */
package app.conversation.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ConversationsAdapter owner;
    public final StatusAndCount item;

    public ItemClickListener(ConversationsAdapter conversationsAdapter, StatusAndCount statusAndCount) {
        this.owner = conversationsAdapter;
        this.item = statusAndCount;
    }

    @Override
    public final void onClick(View view) {
        ConversationsAdapter conversationsAdapter = this.owner;
        StatusAndCount conversationTopFilterSelection = this.item;
        q.v.c.j_2.e(conversationsAdapter, "this$0");
        q.v.c.j_2.e(conversationTopFilterSelection, "$item");
        ConversationsAdapter.Listener listener = conversationsAdapter.listener;
        if (listener != null) {
            listener.onStatusClick(conversationTopFilterSelection);
        }

    }
}
