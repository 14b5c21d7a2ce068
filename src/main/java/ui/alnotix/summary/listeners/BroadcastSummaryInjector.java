/*
 * HiltBroadcastSummaryFragment.inject casts its component to this type and calls this method with
 * the fragment.
 */
package ui.alnotix.summary.listeners;

import com.privivio.privivio.ui.alnotix.summary.BroadcastSummaryFragment;

public interface BroadcastSummaryInjector {
    void injectBroadcastSummaryFragment(BroadcastSummaryFragment broadcastSummaryFragment);
}
