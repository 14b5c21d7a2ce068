/*
 * Stateless dialog button handler that dismisses the clicked dialog and ignores which button was
 * pressed, so one shared INSTANCE serves every dialog it is attached to.
 */
package app.conversation.message;

import android.content.DialogInterface;

import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
	public static final DismissDialogListener INSTANCE = new DismissDialogListener();

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int i) {
		ConversationInfoFragment companion = ConversationInfoFragment.Companion;
		dialogInterface.dismiss();
	}
}
