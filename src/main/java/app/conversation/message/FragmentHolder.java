package app.conversation.message;

import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment;

/**
 * Holds only a fragment reference and adds no behaviour.
 */
public final class FragmentHolder {
	public final ConversationInfoFragment fragment;

	public FragmentHolder(ConversationInfoFragment fragment) {
		this.fragment = fragment;
	}
}
