/*
 * Swipe-to-refresh callback that asks the timeline view model to reload, using the same refresh2
 * call that runs when the selected school or year changes.
 */
package app.timeline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.privivio.ui.timeline.TimelineFragment;

import q.v.c.Intrinsics;

public final class TimelineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TimelineFragment fragment;

    @Override
    public final void onRefresh() {
        TimelineFragment timelineFragment = this.fragment;
        boolean shouldRefresh = TimelineFragment.shouldRefresh;
        Intrinsics.e(timelineFragment, "this$0");
        // The spinner itself is left alone here, and is set by whoever observes the reload's
        // result.
        timelineFragment.getTimelineViewModel().refresh2();
    }

    public TimelineRefreshListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }
}
