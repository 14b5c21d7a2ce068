/*
 * Send-button handler for the conversation composer, with two paths chosen by the review bar's
 * visibility. When the bar is not VISIBLE, the typed text is read, the field cleared, and the text
 * sent as a new reply with a null status. Otherwise the text is stored as the reply body. If the
 * view model then reports a message in progress, a coroutine is launched to edit that message with
 * the text; without such a message nothing is sent.
 */
package app.conversation.detail;

import android.view.View;
import android.widget.EditText;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;
import timber.log.Timber;

public final class SendMessageClickListener implements View.OnClickListener {
    public final ConversationDetailFragment fragment;

    public SendMessageClickListener(ConversationDetailFragment conversationDetailFragment) {
        this.fragment = conversationDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        ConversationDetailFragment conversationDetailFragment = this.fragment;
        int i = ConversationDetailFragment.defaultPosition;
        View reviewRoot = conversationDetailFragment.H;
        View linearLayout = reviewRoot == null ? null : reviewRoot.findViewById(R.id.linearLayoutMessageReview);
        // The review bar is visible only while an existing message is being edited
        if (linearLayout.getVisibility() != 0) {
            View bodyRoot = conversationDetailFragment.H;
            // The text is copied before the field is cleared, because clearing empties the same
            // Editable the body is read from.
            String body = ((EditText) (bodyRoot == null ? null : bodyRoot.findViewById(R.id.editTextBody))).getText().toString();
            View clearRoot = conversationDetailFragment.H;
            ((EditText) (clearRoot == null ? null : clearRoot.findViewById(R.id.editTextBody))).getText().clear();
            conversationDetailFragment.getConversationViewModel().replyConversation2(body, null);
            return;
        }
        ConversationDetailViewModel conversationViewModel = conversationDetailFragment.getConversationViewModel();
        View replyRoot = conversationDetailFragment.H;
        conversationViewModel.setReplyBody(((EditText) (replyRoot == null ? null : replyRoot.findViewById(R.id.editTextBody))).getText().toString());
        ConversationMessage conversationMessage = conversationDetailFragment.getConversationViewModel().getProgress();
        // A null message or null id means no edit is attempted, even though the reply body was
        // already stored.
        String str = conversationMessage == null ? null : conversationMessage.id;
        if (str != null) {
            ConversationDetailViewModel editViewModel = conversationDetailFragment.getConversationViewModel();
            View editRoot = conversationDetailFragment.H;
            // The text is read again here rather than reused, and the field is not cleared on this
            // path.
            String editedBody = ((EditText) (editRoot == null ? null : editRoot.findViewById(R.id.editTextBody))).getText().toString();
            Timber.d("editMessage() called with: messageId = " + str + ", body = " + editedBody, new Object[0]);
            m.h.c0.a.Z(h.n.a.g(editViewModel), new LoggingExceptionHandler(CoroutineExceptionHandler.Key), null, (launchScope, launchContinuation) -> { app.conversation.detail.EditMessageLambdaKt.editMessage(editViewModel, str, editedBody); return kotlin.Unit.INSTANCE; }, 2, null);
        }
    }
}
