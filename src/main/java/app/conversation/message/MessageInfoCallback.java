/*
 * Declares a single method through which an implementer receives a MessageInfoFragment.
 */
package app.conversation.message;

import com.privivio.privivio.ui.conversationdetail.info.MessageInfoFragment;

public interface MessageInfoCallback {
    void injectMessageInfoFragment(MessageInfoFragment fragment);
}
