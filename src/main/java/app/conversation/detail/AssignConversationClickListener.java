/*
 * Stateless click handler that moves from the conversation detail screen to the
 * assign-conversation destination, using the NavController that h.n.a.e returns for the clicked
 * view.
 */
package app.conversation.detail;

import android.view.View;

import androidx.navigation.NavController;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

public final class AssignConversationClickListener implements View.OnClickListener {
    /**
     * Holds no state, so this one shared instance serves every view it is attached to.
     */
    public static final AssignConversationClickListener INSTANCE = new AssignConversationClickListener();

    @Override
    public final void onClick(View view) {
        int i = ConversationDetailFragment.defaultPosition;
        NavController navController = h.n.a.e(view);
        navController.navigate(R.id.action_conversation_detail_assign_conversation, null, null);
    }
}
