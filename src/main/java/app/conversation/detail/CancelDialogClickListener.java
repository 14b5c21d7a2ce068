/*
 * Click handler for a bottom sheet's cancel row that only dismisses the dialog it was built with.
 */
package app.conversation.detail;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

public final class CancelDialogClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so each listener closes exactly one sheet.
     */
    public final BottomSheetDialog dialog;

    public CancelDialogClickListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog appCompatDialog = this.dialog;
        int i = ConversationDetailFragment.defaultPosition;
        appCompatDialog.dismiss();
    }
}
