/*
 * Handles the confirm click of a dialog that deletes one broadcast. It shows the fragment's
 * progress indicator and stores the row position in the fragment. It then passes a block that runs
 * DeleteBroadcastCoroutine for the broadcast id against the fragment's view model.
 */
package app.broadcasts;

import android.content.DialogInterface;

import com.privivio.privivio.ui.broadcasts.BroadcastsViewModel;

import java.util.Objects;

import q.v.c.Intrinsics;

public final class BroadcastActionDialogListener implements DialogInterface.OnClickListener {
  public final BroadcastsFragment fragment;
  public final int position;
  public final String broadcastId;

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i2) {
    BroadcastsFragment broadcastsFragment = this.fragment;
    int i3 = this.position;
    String broadcastId = this.broadcastId;
    Intrinsics.e(broadcastsFragment, "this$0");
    int i4 = BroadcastsFragment.DEFAULT_FILTER_INDEX;
    broadcastsFragment.showProgress(true);
    // This must be set before the delete starts, because BroadcastStatusObserver reads
    // selectedStatusIndex to choose the row it removes when the result arrives.
    broadcastsFragment.selectedStatusIndex = i3;
    BroadcastsViewModel broadcastsViewModel = broadcastsFragment.getBroadcastsViewModel();
    Objects.requireNonNull(broadcastsViewModel);
    // The block ignores its scope argument and only forwards the continuation to
    // DeleteBroadcastCoroutine.
    m.h.c0.a.Z(h.n.a.g(broadcastsViewModel), null, null, (launchScope, launchContinuation) -> new DeleteBroadcastCoroutine(broadcastsViewModel, broadcastId).invoke((kotlin.coroutines.Continuation) launchContinuation), 3, null);
  }

  public BroadcastActionDialogListener(BroadcastsFragment fragment, int position, String broadcastId) {
    this.fragment = fragment;
    this.position = position;
    this.broadcastId = broadcastId;
  }
}
