/*
 * Handles a tap on a conversation row. It sets the conversation's unread count to 0 locally, then
 * navigates from the communications screen to conversation detail, passing the conversation id
 * under the key conversation_id. The NavController is looked up from the row's last-message text
 * view. The item and row holder are fixed when the listener is constructed.
 */
package app.conversation.ui;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.privivio.privivio.R;
import com.privivio.privivio.data.conversations.Conversation;

import kotlin.Pair;

public final class ConversationClickListener implements View.OnClickListener {
    public final ConversationItem item;
    public final ConversationsAdapter.ConversationView container;

    public ConversationClickListener(ConversationItem conversationItem, ConversationsAdapter.ConversationView conversationView) {
        this.item = conversationItem;
        this.container = conversationView;
    }

    @Override
    public final void onClick(View view) {
        ConversationItem conversationItem = this.item;
        ConversationsAdapter.ConversationView conversationView = this.container;
        q.v.c.j_2.e(conversationItem, "$item");
        q.v.c.j_2.e(conversationView, "this$0");
        Conversation conversation = conversationItem.conversationDatum.getConversation();
        // A datum without a conversation skips the reset but still navigates, passing a null id.
        if (conversation != null) {
            conversation.setUnreadCount(0);
        }
        TextView textView = (TextView) conversationView.findViewById(R.id.textViewLastMessage);
        q.v.c.j_2.d(textView, "textViewLastMessage");
        NavController navController = h.n.a.e(textView);
        q.v.c.j_2.b(navController, "Navigation.findNavController(this)");
        Conversation conversation2 = conversationItem.conversationDatum.getConversation();
        String id = conversation2 == null ? null : conversation2.getId();
        Pair<String, String> pair = new Pair<>("conversation_id", id);
        navController.navigate(R.id.action_communications_to_conversation_detail, h.i.b.e.d(new Pair[]{pair}), null);
    }
}
