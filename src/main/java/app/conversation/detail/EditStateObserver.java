/*
 * Applies a message-edit Resource to a ConversationDetailFragment by status ordinal. Ordinal 0
 * calls showEditProgress(true). Ordinal 1 turns progress off, writes the view model's reply body
 * into the message being edited, refreshes the conversation adapter and calls onMessageEdited.
 * Ordinal 2 turns progress off and builds the could-not-edit error dialog with
 * DismissDialogListener on OK.
 */
package app.conversation.detail;

import com.privivio.poop.commons.vo.Resource;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

import h.p.c0;

public final class EditStateObserver implements c0 {
    public final ConversationDetailFragment fragment;

    public EditStateObserver(ConversationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object p0) {
        ConversationDetailFragment fragment = this.fragment;
        Resource resource = (Resource) p0;
        // A closed thread leaves null here (ConversationDetailFragment.onDestroy); nothing to show.
        if (resource == null) {
            return;
        }
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Progress is switched off before the dialog is built, so the indicator is
                    // already hidden when the error dialog appears.
                    fragment.showEditProgress(false);
                    b.v.a.d.n.b_2 builder = new b.v.a.d.n.b_2(fragment.d1());
                    builder.i(R.string.error);
                    builder.f(R.string.could_not_edit_the_message);
                    builder.h(R.string.ok, DismissDialogListener.INSTANCE).e();
                }
            } else {
                fragment.showEditProgress(false);
                // When no message is being edited, the body copy is skipped, but the adapter
                // refresh and onMessageEdited still run.
                ConversationMessage editingMessage = fragment.getViewModel().getEditingMessage();
                if (editingMessage != null) {
                    editingMessage.body = fragment.getViewModel().getReplyBody();
                }
                // notifies the adapter's observers that the data changed
                fragment.getConversationAdapter().notifyDataSetChanged();
                fragment.onMessageEdited();
            }
        } else {
            fragment.showEditProgress(true);
        }
    }
}
