/*
 * Callback that loads further timeline activities unless a pull-to-refresh is running. It marks
 * the TimelineAdapter as loading, then passes m.h.c0.a.Z a block, bound to TimelineViewModel's
 * viewModelScope, that calls loadActivities with false.
 */
package app.classroom.activities;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.privivio.R;
import com.privivio.poop.ui.timeline.TimelineViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import q.v.c.Lambda;

import timber.log.Timber;

public final class LoadMoreAction extends Lambda implements Function0<Unit> {
    public LoadMoreAction(TimelineFragment2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final TimelineFragment2 fragment;

    @Override
    public Unit invoke() {
        Object[] objArr = new Object[0];
        Timber.d("loadMore() called", objArr);

        View view = fragment.getView();

        // With no view the layout is null, and the load still goes ahead.
        SwipeRefreshLayout swipeRefreshLayout = view != null ? (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout) : null;

        // Only load the next page when a pull-to-refresh is not already running
        if (swipeRefreshLayout == null || !swipeRefreshLayout.isRefreshing()) {
            fragment.getTimelineAdapter().setLoading(true);
            TimelineViewModel timelineViewModel = fragment.getTimelineViewModel();
            // The block is tied to the view model's scope rather than to the fragment's view, and
            // forwards the continuation it receives to loadActivities.
            m.h.c0.a.Z(ViewModelKt.getViewModelScope(timelineViewModel), null, null, (launchScope, launchContinuation) -> LoadActivitiesCoroutineKt.loadActivities(timelineViewModel, false, (kotlin.coroutines.Continuation) launchContinuation), 3, null);
        }

        return Unit.INSTANCE;
    }
}
