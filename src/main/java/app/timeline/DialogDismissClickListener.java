/*
 * Click handler that dismisses the dialog it was built with, whichever view fires the click.
 */
package app.timeline;

import android.app.Dialog;
import android.view.View;

import com.privivio.privivio.ui.timeline.TimelineFragment;

import q.v.c.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        boolean shouldRefresh = TimelineFragment.shouldRefresh;
        Intrinsics.e(dialog, "$dialog");
        dialog.dismiss();
    }

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
