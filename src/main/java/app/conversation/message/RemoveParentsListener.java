/*
 * Confirm-button handler that removes recipients from the conversation: it gives the view model
 * the list of parents being deselected, then starts the recipient edit with the given removal
 * list.
 */
package app.conversation.message;

import android.content.DialogInterface;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel;
import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment;

import java.util.List;

public final class RemoveParentsListener implements DialogInterface.OnClickListener {
	public final ConversationInfoFragment fragment;
	public final List parentUIModelList;
	public final List remove;

	public RemoveParentsListener(ConversationInfoFragment conversationInfoFragment, List list, List list2) {
		this.fragment = conversationInfoFragment;
		this.parentUIModelList = list;
		this.remove = list2;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int i) {
		ConversationInfoFragment conversationInfoFragment = this.fragment;
		List list = this.parentUIModelList;
		List list2 = this.remove;
		ConversationInfoFragment companion = ConversationInfoFragment.Companion;
		// Set before the edit call so the view model already has the deselected parents when
		// editConversationRecipient runs. The add list passed is always a new, empty list.
		conversationInfoFragment.getViewModel().deselectedItems = list;
		app.conversation.detail.EditConversationRecipientLambdaKt.editConversationRecipient(conversationInfoFragment.getViewModel(), new java.util.ArrayList<>(), list2);
	}
}
