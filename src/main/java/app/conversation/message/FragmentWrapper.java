/*
 * Holds one fragment reference and nothing else; it has no behaviour of its own.
 */
package app.conversation.message;

import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment;

public final class FragmentWrapper {
	public final ConversationInfoFragment fragment;

	public FragmentWrapper(ConversationInfoFragment fragment) {
		this.fragment = fragment;
	}
}
