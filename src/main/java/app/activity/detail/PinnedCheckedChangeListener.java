/*
 * Forwards the pin switch's state to the view model. Each checked change launches updateActivity
 * with the detail item's id and the new checked value, in the scope obtained for the view model of
 * the adapter's fragment.
 */
package app.activity.detail;

import android.widget.CompoundButton;

import com.privivio.poop.ui.activity.ActivityDetailFragment;
import com.privivio.poop.ui.activity.ActivityDetailViewModel;

public final class PinnedCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivityDetailAdapter adapter;
    /**
     * Detail item whose activityId is sent with each update; it may be null.
     */
    public final ActivityDetail activityItem;

    public PinnedCheckedChangeListener(ActivityDetailAdapter adapter, ActivityDetail activityItem) {
        this.adapter = adapter;
        this.activityItem = activityItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ActivityDetailFragment fragment = adapter.getActivityDetailFragment();
        // A null activityItem yields a one-element array holding null, and the update is still
        // launched.
        String activityId = activityItem == null ? null : activityItem.activityId;
        ActivityDetailViewModel viewModel = fragment.getViewModel();
        String[] activityIds = {activityId};
        // Android also calls this for programmatic setChecked changes, so setting the switch state
        // after attaching this listener sends an update as well.
        m.h.c0.a.Z(h.n.a.g(viewModel), null, null,
                (launchScope, launchContinuation) -> UpdateActivityContinuationKt.updateActivity(viewModel, activityIds, isChecked, (kotlin.coroutines.Continuation) launchContinuation), 3, null);
    }
}
