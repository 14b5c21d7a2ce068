/*
 * Opens a conversation's detail screen when its row in the list is tapped. The listener holds the
 * tapped datum and its row view. On click it sets the conversation's unread count to zero in
 * memory, finds the navigation controller from the row view, and navigates with the conversation
 * id placed in a bundle under the key conversation_id.
 */
package app.conversations.list;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.privivio.privivio.R;
import com.privivio.privivio.data.conversations.Conversation;
import com.privivio.privivio.data.conversations.ConversationDatum;

import kotlin.Pair;
import q.v.c.Intrinsics;

public final class ConversationClickListener implements View.OnClickListener {
    public final ConversationsAdapter.ConversationItemView itemView;

    public final ConversationDatum item;

    public ConversationClickListener(ConversationDatum conversationDatum, ConversationsAdapter.ConversationItemView conversationItemView) {
        this.item = conversationDatum;
        this.itemView = conversationItemView;
    }

    @Override
    public final void onClick(View view) {
        ConversationDatum item = this.item;
        ConversationsAdapter.ConversationItemView holder = this.itemView;
        Intrinsics.e(item, "$item");
        Intrinsics.e(holder, "this$0");
        Conversation conversation = item.getConversation();
        // A datum without a conversation skips the reset and still navigates, with a null id in
        // the bundle.
        if (conversation != null) {
            conversation.setUnreadCount(0);
        }
        Intrinsics.f(holder, "$this$findNavController");
        // The controller is found from the row view, so this throws if the row is not inside a
        // navigation host.
        NavController navController = Navigation.findNavController(holder);
        Intrinsics.b(navController, "Navigation.findNavController(this)");
        Conversation conversation1 = item.getConversation();
        navController.navigate(R.id.action_all_conversations_to_conversation_detail, BundleKt.bundleOf(new Pair<>("conversation_id", conversation1 == null ? null : conversation1.getId())), null);
    }
}
