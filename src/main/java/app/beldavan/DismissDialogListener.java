/*
 * Hides the fragment's progress and dismisses the dialog for any button index, and does nothing
 * else.
 */
package app.beldavan;

import android.content.DialogInterface;

import com.privivio.privivio.ui.beldavan.BeldaVanFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final BeldaVanFragment fragment;

    public DismissDialogListener(BeldaVanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BeldaVanFragment this$0 = fragment;
        this$0.setProgressVisible(false);
        dialog.dismiss();
    }
}
