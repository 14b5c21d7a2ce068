/*
 * Confirm handler for a medical review dialog that turns the reviewer's decision into a reply. The
 * two flags choose the status string (medical_approve, medical_reject, medical_cancel_approve or
 * medical_cancel_reject) and the base sentence. Non-empty remarks are appended after the remarks
 * label wrapped in double asterisks. The input is then cleared, the reply sent with that status,
 * and the dialog closed if it is still showing.
 */
package app.conversation.detail;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

public final class SendReviewClickListener implements View.OnClickListener {
    public final EditText editText;
    public final boolean isApproved;
    public final boolean isCancel;
    public final ConversationDetailFragment fragment;
    public final Dialog dialog;

    public SendReviewClickListener(EditText editText, boolean isApproved, boolean isCancel, ConversationDetailFragment fragment, Dialog dialog) {
        this.editText = editText;
        this.isApproved = isApproved;
        this.isCancel = isCancel;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int remarksEmpty;
        EditText input = this.editText;
        boolean approved = this.isApproved;
        boolean cancel = this.isCancel;
        ConversationDetailFragment conversationDetailFragment = this.fragment;
        Dialog reviewDialog = this.dialog;
        int position = ConversationDetailFragment.defaultPosition;
        String remarks = input.getText().toString();
        // Only a zero-length string counts as empty, so remarks made only of whitespace are still
        // appended.
        if (remarks.length() == 0) {
            remarksEmpty = 1;
        } else {
            remarksEmpty = 0;
        }
        String status;
        String body;
        if (approved) {
            // For example, isApproved true and isCancel true give the status
            // medical_cancel_approve with the cancel-instruction-approved text.
            status = cancel ? "medical_cancel_approve" : "medical_approve";
            if (remarksEmpty != 0) {
                if (cancel) {
                    body = conversationDetailFragment.j0(R.string.cancel_this_instruction_has_been_approved_etc);
                } else {
                    body = conversationDetailFragment.j0(R.string.administer_medicine_has_been_approved_etc);
                }
            } else if (cancel) {
                // With remarks "give after lunch", the body is the base text, a newline and
                // indent, the label between double asterisks and two spaces, then another newline
                // and indent before the remarks.
                body = conversationDetailFragment.j0(R.string.cancel_this_instruction_has_been_approved_etc) + "\n      **" + conversationDetailFragment.j0(R.string.remarks) + "**  \n      " + remarks;
            } else {
                body = conversationDetailFragment.j0(R.string.administer_medicine_has_been_approved_etc) + "\n      **" + conversationDetailFragment.j0(R.string.remarks) + "**  \n      " + remarks;
            }
        } else {
            status = cancel ? "medical_cancel_reject" : "medical_reject";
            if (remarksEmpty != 0) {
                if (cancel) {
                    body = conversationDetailFragment.j0(R.string.cancel_this_instruction_has_been_rejected_etc);
                } else {
                    body = conversationDetailFragment.j0(R.string.administer_medicine_has_been_rejected_etc);
                }
            } else if (cancel) {
                // Reject bodies put one more space before the label than approve bodies; otherwise
                // they follow the same layout.
                body = conversationDetailFragment.j0(R.string.cancel_this_instruction_has_been_rejected_etc) + "\n       **" + conversationDetailFragment.j0(R.string.remarks) + "**  \n      " + remarks;
            } else {
                body = conversationDetailFragment.j0(R.string.administer_medicine_has_been_rejected_etc) + "\n       **" + conversationDetailFragment.j0(R.string.remarks) + "**  \n      " + remarks;
            }
        }
        // The field is cleared only after the body has been built from the copied string, so the
        // remarks that are sent are not affected.
        input.getText().clear();
        conversationDetailFragment.getConversationViewModel().replyConversation2(body, status);
        if (reviewDialog.isShowing()) {
            reviewDialog.dismiss();
        }
    }
}
