/*
 * Observer that reloads the timeline whenever the observed pair changes. It logs the school name
 * and year currently selected in the main view model, then asks the timeline view model to
 * refresh.
 */
package app.timeline;

import androidx.lifecycle.Observer;

import com.privivio.privivio.ui.timeline.TimelineFragment;

import kotlin.Pair;
import q.v.c.Intrinsics;
import timber.log.Timber;

public final class TimelineIdYearObserver implements Observer<Pair<?, ?>> {
    public final TimelineFragment fragment;

    @Override
    public final void onChanged(Pair<?, ?> pair) {
        TimelineFragment timelineFragment = this.fragment;
        Pair<?, ?> changedPair = pair;
        boolean shouldRefresh = TimelineFragment.shouldRefresh;
        Intrinsics.e(timelineFragment, "this$0");
        // The values come from the main view model's live data, not from the changed pair.
        String message = Intrinsics.stringPlus("id = ", timelineFragment.getMainViewModel().getSelectedSchoolNameLiveData().d());
        Object[] args = new Object[0];
        Timber.Tree tree = Timber.Forest;
        tree.d(message, args);
        tree.d(Intrinsics.stringPlus("year = ", timelineFragment.getMainViewModel().getSelectedYearLiveData().d()));
        // This is the same reload the swipe-to-refresh listener triggers.
        timelineFragment.getTimelineViewModel().refresh2();
    }

    public TimelineIdYearObserver(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }
}
