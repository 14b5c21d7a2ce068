/*
 * Keeps the compose view model's delivery method in step with a toggle: checked sets it to
 * "email", unchecked sets it to null.
 */
package ui.alnotix.summary.listeners;

import android.widget.CompoundButton;

import com.privivio.privivio.ui.alnotix.summary.BroadcastSummaryFragment;

import q.v.c.j_2;

public final class BroadcastEmailToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BroadcastSummaryFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BroadcastSummaryFragment broadcastSummaryFragment = this.fragment;
        int defaultIndex = BroadcastSummaryFragment.defaultIndex;
        j_2.e(broadcastSummaryFragment, "this$0");
        // Each change overwrites the field outright, so the last toggle state wins and any earlier
        // value is lost when unchecked.
        broadcastSummaryFragment.getComposeViewModel().deliveryMethod = isChecked ? "email" : null;
    }

    public BroadcastEmailToggleListener(BroadcastSummaryFragment broadcastSummaryFragment) {
        this.fragment = broadcastSummaryFragment;
    }
}
