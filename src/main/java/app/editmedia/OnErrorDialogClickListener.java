/*
 * Handles the OK button of the bulk-edit error dialog by calling submitBulkEdit on the fragment
 * again, so the same edit is retried. The dialog and button index are ignored.
 */
package app.editmedia;

import android.content.DialogInterface;

import com.privivio.privivio.ui.editmultiplemedia.EditMultipleMediaFragment;

import q.v.c.Intrinsics;

public final class OnErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final EditMultipleMediaFragment fragment;

    public OnErrorDialogClickListener(EditMultipleMediaFragment editMultipleMediaFragment) {
        this.fragment = editMultipleMediaFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditMultipleMediaFragment editMultipleMediaFragment = this.fragment;
        int position = EditMultipleMediaFragment.defaultPosition;
        Intrinsics.e(editMultipleMediaFragment, "this$0");
        editMultipleMediaFragment.submitBulkEdit();
    }
}
