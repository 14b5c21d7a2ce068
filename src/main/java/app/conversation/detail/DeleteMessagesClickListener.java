/*
 * Dialog button handler that deletes every message currently selected in the conversation detail
 * adapter. For each selected position it looks up the message, captures its id, and makes one
 * m.h.c0.a.Z call that runs deleteMessage for that id. Each call gets its own
 * ViewModelErrorHandler.
 */
package app.conversation.detail;

import android.content.DialogInterface;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DeleteMessagesClickListener implements DialogInterface.OnClickListener {
    public final ConversationDetailFragment fragment;

    public DeleteMessagesClickListener(ConversationDetailFragment conversationDetailFragment) {
        this.fragment = conversationDetailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ConversationDetailFragment conversationDetailFragment = this.fragment;
        int position = ConversationDetailFragment.defaultPosition;
        for (Number number : (ArrayList<Number>) (ArrayList) conversationDetailFragment.getMessageAdapter().selectedPositions()) {
            int intValue = number.intValue();
            // Positions index into the adapter's current message list. If that list changes
            // between selection and this click, a position may name another message or fall out of
            // range.
            ConversationMessage conversationMessage = conversationDetailFragment.getMessageAdapter().getMessages().get(intValue);
            ConversationDetailViewModel conversationViewModel = conversationDetailFragment.getConversationViewModel();
            String id = conversationMessage.id;
            m.h.c0.a.Z(h.n.a.g(conversationViewModel), new ViewModelErrorHandler(CoroutineExceptionHandler.Key, conversationViewModel), null, (launchScope, launchContinuation) -> { app.conversation.detail.DeleteMessageLambdaKt.deleteMessage(conversationViewModel, id); return kotlin.Unit.INSTANCE; }, 2, null);
        }
    }
}
