/*
 * Shared, stateless dialog button handler that dismisses whichever dialog raised the click; it
 * ignores the button index, so it fits any button.
 */
package app.conversation.detail;

import android.content.DialogInterface;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int position = ConversationDetailFragment.defaultPosition;
        dialogInterface.dismiss();
    }
}
