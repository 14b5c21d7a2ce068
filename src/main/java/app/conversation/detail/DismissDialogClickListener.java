/*
 * Click handler that closes its dialog, checking isShowing first so that a click on an already
 * hidden dialog does nothing.
 */
package app.conversation.detail;

import android.app.Dialog;
import android.view.View;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so there is one listener per dialog.
     */
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog shownDialog = this.dialog;
        int i = ConversationDetailFragment.defaultPosition;
        if (shownDialog.isShowing()) {
            shownDialog.dismiss();
        }
    }
}
