/*
 * Click handler that moves the conversation info screen to the assign-conversation destination,
 * using the navigation controller found for the held fragment.
 */
package app.conversation.message;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment;

public final class AssignConversationListener implements View.OnClickListener {
	public final ConversationInfoFragment fragment;

	public AssignConversationListener(ConversationInfoFragment conversationInfoFragment) {
		this.fragment = conversationInfoFragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		ConversationInfoFragment conversationInfoFragment = this.fragment;
		ConversationInfoFragment companion = ConversationInfoFragment.Companion;
		NavController findNavController = NavHostFragment.findNavController(conversationInfoFragment);
		// No arguments or navigation options are passed, so the destination receives nothing from
		// this screen.
		findNavController.navigate(R.id.action_conversation_detail_assign_conversation, null, null);
	}
}
