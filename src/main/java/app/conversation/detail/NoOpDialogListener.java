/*
 * Shared, stateless dialog button handler with an empty action, for buttons that need a listener
 * but no behavior of their own.
 */
package app.conversation.detail;

import android.content.DialogInterface;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int position = ConversationDetailFragment.defaultPosition;
    }
}
