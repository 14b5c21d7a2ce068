/*
 * Handles the approve or reject button of the remarks dialog. It turns the typed remarks into a
 * reply message, clears the input, and sends the message with an absence action through the
 * fragment's conversation view model.
 */
package app.conversation.detail;

import android.content.DialogInterface;
import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

public final class ApprovalDialogClickListener implements DialogInterface.OnClickListener {
    public final TextInputEditText remarksInput;
    public final boolean isApprove;
    public final ConversationDetailFragment fragment;

    public ApprovalDialogClickListener(TextInputEditText remarksInput, boolean isApprove,
                                       ConversationDetailFragment fragment) {
        this.remarksInput = remarksInput;
        this.isApprove = isApprove;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String remarks = String.valueOf(remarksInput.getText());
        boolean isRemarksInputEmpty = remarks.length() == 0;
        // Defaults to the rejection action, and only the approve branch below switches it. Both
        // literals equal ConversationAction's ABSENCE_REJECT and ABSENCE_APPROVE strings.
        String action = "absence_reject";
        String requesterMessage;
        if (isApprove) {
            if (isRemarksInputEmpty) {
                requesterMessage = fragment.getString(R.string.approve_request);
            } else {
                // With remarks such as "see note", the message becomes the approve text, a
                // newline, the remarks label between ** markers, another newline, then "see note".
                requesterMessage = fragment.getString(R.string.approve_request) + "\n      **"
                        + fragment.getString(R.string.remarks) + "**  \n      " + remarks;
            }
            action = "absence_approve";
        } else if (isRemarksInputEmpty) {
            requesterMessage = fragment.getString(R.string.reject_request);
        } else {
            requesterMessage = fragment.getString(R.string.reject_request) + "\n       **"
                    + fragment.getString(R.string.remarks) + "**  \n      " + remarks;
        }

        // The input is cleared only after the remarks were copied into the message; clearing it
        // earlier would send the message without them.
        Editable text = remarksInput.getText();
        if (text != null) {
            text.clear();
        }

        fragment.getConversationViewModel().replyConversation2(requesterMessage, action);
    }
}
