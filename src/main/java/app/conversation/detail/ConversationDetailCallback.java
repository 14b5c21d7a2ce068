/*
 * Lets an implementer receive a ConversationDetailFragment through a single injection method.
 */
package app.conversation.detail;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

public interface ConversationDetailCallback {
    void injectConversationDetailFragment(ConversationDetailFragment conversationDetailFragment);
}
