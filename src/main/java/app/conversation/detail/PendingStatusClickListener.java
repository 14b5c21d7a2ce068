/*
 * Click handler that works out whether the conversation has a pending absence or medical request
 * and passes the matching prompt to the view model. It parses the request status from the
 * conversation's JSON metadata with the fragment's Gson, then scans the messages for a matching
 * request type. It then calls updateConversationStatus2 with a fixed apology string and the
 * prompt, which stays null when nothing pending matches.
 */
package app.conversation.detail;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.ConversationData;
import com.privivio.privivio.data.conversation.Message;
import com.privivio.privivio.data.conversations.Conversation;
import com.privivio.privivio.data.conversations.ConversationMetadata;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import app.common.util.ViewExtensionsKt;
import y.a.a.Timber;

public final class PendingStatusClickListener implements View.OnClickListener {
    public final ConversationData conversationData;
    public final ConversationDetailFragment fragment;

    public PendingStatusClickListener(ConversationData conversationData, ConversationDetailFragment fragment) {
        this.conversationData = conversationData;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A null conversationData leaves both the messages and the parsed metadata null, so no
        // prompt is chosen.
        Iterable<Message> messages = conversationData == null ? null : conversationData.getMessage();

        ConversationMetadata conversationMetadata = null;
        if (conversationData != null) {
            Conversation conversation = conversationData.getConversation();
            if (conversation != null) {
                String metadata = conversation.getMetadata();
                if (metadata != null) {
                    Gson gson = fragment.gson;
                    conversationMetadata = GsonInstrumentation.fromJson(gson, metadata, ConversationMetadata.class);
                }
            }
        }
        // requestStatus is null whenever the data, the conversation or its metadata string is
        // missing.
        String requestStatus = conversationMetadata == null ? null : conversationMetadata.getRequestStatus();

        Timber.d("isPending = " + ViewExtensionsKt.isPending(requestStatus));
        String pendingMessage = null;
        if (messages != null) {
            Message absenceRequest = null;
            for (Message message : messages) {
                // isPending does not depend on the message, so when the status is not pending, no
                // message matches and the absence prompt is skipped.
                if (ViewExtensionsKt.isPending(requestStatus)
                        && ViewExtensionsKt.isAbsenceRequest(message.getMessageType())) {
                    absenceRequest = message;
                    break;
                }
            }
            if (absenceRequest != null) {
                Timber.d("messageType = " + absenceRequest.getMessageType());
                Context context = fragment.getContext();
                // If getContext() returns null, the prompt stays null even though a matching
                // request was found.
                pendingMessage = context != null
                        ? context.getString(R.string.please_approve_or_reject_this_absence_request)
                        : null;
            }
        }
        // Runs after the absence scan and overwrites its prompt. With messages [absence request,
        // medical request] and a pending status, the medical prompt is the one sent.
        if (messages != null) {
            Message medicalRequest = null;
            for (Message message : messages) {
                if (ViewExtensionsKt.isPending(requestStatus)
                        && ViewExtensionsKt.isMedicalRequest(message.getMessageType())) {
                    medicalRequest = message;
                    break;
                }
            }
            if (medicalRequest != null) {
                Timber.d("messageType = " + medicalRequest.getMessageType());
                Context context = fragment.getContext();
                pendingMessage = context != null
                        ? context.getString(R.string.please_approve_or_reject_this_medical_instruction)
                        : null;
            }
        }
        Timber.d("pendingMessage = " + pendingMessage);

        ConversationDetailViewModel conversationViewModel = fragment.getConversationViewModel();
        String name = fragment.getString(R.string.sorry_the_conversation_cannot);
        // Called on every click, with pendingMessage null when no pending request matched.
        conversationViewModel.updateConversationStatus2(name, pendingMessage);
    }
}
