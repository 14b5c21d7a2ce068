/*
 * Runnable that signals logout for a DealWebViewFragment by passing Boolean.TRUE to c on the
 * object returned by preferenceSubscription.getLogOut().
 */
package app.webview;

import com.privivio.privivio.data.preferences.PreferenceSubscription;
import com.privivio.privivio.ui.webview.DealWebViewFragment;

import q.v.c.Intrinsics;

public final class LogOutRunnable implements Runnable {
    public final DealWebViewFragment fragment;

    public LogOutRunnable(DealWebViewFragment dealWebViewFragment) {
        this.fragment = dealWebViewFragment;
    }

    @Override
    public final void run() {
        DealWebViewFragment dealWebViewFragment = this.fragment;
        Intrinsics.e(dealWebViewFragment, "this$0");
        PreferenceSubscription preferenceSubscription = dealWebViewFragment.preferenceSubscription;
        // If preferenceSubscription is still null when run executes, nothing is signalled:
        // Intrinsics.l is called and throw null raises a NullPointerException.
        if (preferenceSubscription != null) {
            preferenceSubscription.getLogOut().c(Boolean.TRUE);
        } else {
            Intrinsics.l("preferenceSubscription");
            throw null;
        }
    }
}
