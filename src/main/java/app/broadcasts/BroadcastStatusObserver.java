/*
 * Receives the result of a broadcast delete and updates the list. It always hides the progress
 * indicator first. Status value 1 removes the row whose position BroadcastActionDialogListener
 * stored in selectedStatusIndex; status value 2 shows the response message in a toast.
 */
package app.broadcasts;

import android.content.Context;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import app.util.MessageFormatter;

public final class BroadcastStatusObserver implements h.p.c0 {
  public final BroadcastsFragment fragment;

  @Override // h.p.c0
  public final void a(Object obj) {
    BroadcastsFragment broadcastsFragment = this.fragment;
    Resource response = (Resource) obj;
    int i2 = BroadcastsFragment.DEFAULT_FILTER_INDEX;
    broadcastsFragment.showProgress(false);
    Status responseStatus = response == null ? null : response.status;
    // A null response or status maps to -1, which matches neither branch, so only the progress
    // indicator changes.
    int i3 = responseStatus == null ? -1 : BroadcastsFragment.StatusSwitchMap.statusMap[responseStatus.ordinal()];
    if (i3 == 1) {
      broadcastsFragment.getAdapter().removeItem(broadcastsFragment.selectedStatusIndex);
    } else if (i3 == 2) {
      // The response is non-null here, because a null response maps to -1. The toast is skipped
      // when the fragment has no context.
      Context context = broadcastsFragment.O();
      if (context == null) {
        return;
      }
      String message = response.message;
      if (message == null) {
        message = "Unknown Error";
      }
      MessageFormatter.showToast(context, message, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
    }
  }

  public BroadcastStatusObserver(BroadcastsFragment fragment) {
    this.fragment = fragment;
  }
}
