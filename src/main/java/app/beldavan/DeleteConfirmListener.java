/*
 * Runs on delete confirmation: it shows progress and hands m.h.c0.a.Z a block that runs
 * DeleteBroadcastCoroutine with the view model and the fragment's broadcastId.
 */
package app.beldavan;

import android.content.DialogInterface;

import app.broadcasts.DeleteBroadcastCoroutine;

import com.privivio.privivio.ui.beldavan.BeldaVanFragment;
import com.privivio.privivio.ui.beldavan.BeldaVanViewModel;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final BeldaVanFragment fragment;

    public DeleteConfirmListener(BeldaVanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BeldaVanFragment this$0 = fragment;
        this$0.setProgressVisible(true);
        BeldaVanViewModel beldaVanViewModel = this$0.getBeldaVanViewModel();
        // Copied into a local before the block is built, so the block uses the id as it was at
        // click time.
        String broadcastId = this$0.broadcastId;
        m.h.c0.a.Z(h.n.a.g(beldaVanViewModel), null, null,
                (launchScope, launchContinuation) -> new DeleteBroadcastCoroutine(beldaVanViewModel, broadcastId).invoke((kotlin.coroutines.Continuation) launchContinuation), 3, null);
    }
}
