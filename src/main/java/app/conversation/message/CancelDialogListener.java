/*
 * Stateless dialog button handler whose only action is to dismiss the dialog that was clicked, so
 * the single shared INSTANCE can be reused by any dialog.
 */
package app.conversation.message;

import android.content.DialogInterface;

import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
	public static final CancelDialogListener INSTANCE = new CancelDialogListener();

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int i) {
		ConversationInfoFragment companion = ConversationInfoFragment.Companion;
		dialogInterface.dismiss();
	}
}
