/*
 * Forwards a swipe-to-refresh gesture to loadTimeline, which turns the refresh spinner on and
 * replaces the stored load job.
 */
package app.classroom.activities;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TimelineFragment2 fragment;

    @Override
    public final void onRefresh() {
        TimelineFragment2 f = fragment;
        f.loadTimeline();
    }

    public RefreshListener(TimelineFragment2 fragment) {
        this.fragment = fragment;
    }
}
