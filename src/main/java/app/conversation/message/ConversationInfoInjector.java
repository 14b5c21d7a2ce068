/*
 * Declares the call that BaseConversationInfoFragment casts its generated component to for
 * injection.
 */
package app.conversation.message;

import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment;

public interface ConversationInfoInjector {
    void injectConversationInfoFragment(ConversationInfoFragment fragment);
}
