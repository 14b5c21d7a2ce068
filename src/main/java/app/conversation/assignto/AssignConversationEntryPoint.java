/*
 * Lets the Hilt base fragment inject an AssignConversationFragment's members after attach.
 */
package app.conversation.assignto;

import com.privivio.privivio.ui.conversationdetail.assignto.AssignConversationFragment;

public interface AssignConversationEntryPoint {
    void injectAssignConversationFragment(AssignConversationFragment fragment);
}
