/*
 * Reports an action on a conversation row to the adapter's listener through onItemAction, passing
 * the conversation id (null when the row has none) and the row's position. The position is looked
 * up from the RecyclerView at click time rather than stored, so it stays correct after rows move.
 */
package app.conversation.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privivio.privivio.data.conversations.Conversation;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final ConversationsAdapter owner;
    public final ConversationsAdapter.ConversationView viewHolder;

    public SearchFilterClickListener(ConversationsAdapter conversationsAdapter, ConversationsAdapter.ConversationView conversationView) {
        this.owner = conversationsAdapter;
        this.viewHolder = conversationView;
    }

    @Override
    public final void onClick(View view) {
        ConversationsAdapter conversationsAdapter = this.owner;
        ConversationsAdapter.ConversationView conversationView = this.viewHolder;
        q.v.c.j_2.e(conversationsAdapter, "this$0");
        q.v.c.j_2.e(conversationView, "this$1");
        RecyclerView recyclerView = conversationsAdapter.recyclerView;
        // Without an attached RecyclerView or a listener the click does nothing.
        if (recyclerView != null) {
            int position = recyclerView.getChildAdapterPosition(conversationView);
            // NO_POSITION means the row has no current adapter position, for example while it is
            // being removed; using it as an index into items would fail.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ConversationItem conversationItem = (ConversationItem) conversationsAdapter.items.get(position);
            ConversationsAdapter.Listener listener = conversationsAdapter.listener;
            if (listener != null) {
                Conversation conversation = conversationItem.conversationDatum.getConversation();
                listener.onItemAction(conversation == null ? null : conversation.getId(), position);
            }
        }
    }
}
