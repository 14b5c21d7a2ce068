/*
 * Observer that drives the timeline screen from a resource holding a timeline response. It logs
 * the size of the list, then branches on the status ordinal. Ordinal 0 starts the refresh spinner.
 * Ordinal 1 rebuilds the Epoxy list from the data and stops the spinner. Ordinal 2 stops the
 * spinner and passes the message to q0. Any other ordinal changes nothing.
 */
package app.timeline;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.timeline.TimelineFragment;

import com.privivio.poop.commons.vo.Resource;

import java.util.List;
import java.util.Objects;

import q.v.c.Intrinsics;
import timber.log.Timber;

public final class TimelineDtoObserver implements Observer<Resource<TimelineDTOResponse>> {
    public final TimelineFragment fragment;

    @Override
    public final void onChanged(Resource<TimelineDTOResponse> resource) {
        List<TimelineDTO> list;
        TimelineFragment timelineFragment = this.fragment;
        Resource<TimelineDTOResponse> resource2 = resource;
        boolean shouldRefresh = TimelineFragment.shouldRefresh;
        Objects.requireNonNull(timelineFragment);
        TimelineDTOResponse timelineDTOResponse = resource2.data;
        Integer num = null;
        // The logged size is null when either the response or its list is missing.
        if (!(timelineDTOResponse == null || (list = timelineDTOResponse.timelineDTOList) == null)) {
            num = Integer.valueOf(list.size());
        }
        Timber.d(Intrinsics.stringPlus("observeTimelineDTOResponse() called with: response size = ", num), new Object[0]);
        int ordinal = resource2.status.ordinal();
        if (ordinal == 0) {
            // H must be non-null whenever a status with ordinal 0, 1 or 2 arrives, or the spinner
            // lookup reaches setRefreshing with nothing to call it on.
            View view = timelineFragment.H;
            ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeRefreshLayout))).setRefreshing(true);
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                View view2 = timelineFragment.H;
                ((SwipeRefreshLayout) (view2 == null ? null : view2.findViewById(R.id.swipeRefreshLayout))).setRefreshing(false);
                // The message step is skipped when O() returns null, though the spinner has
                // already been stopped.
                Context context = timelineFragment.O();
                if (context != null) {
                    String str = resource2.message;
                    if (str == null) {
                        // A missing message falls back to this fixed text.
                        str = "Unknown Error";
                    }
                    b.i.a.a.a.q0(context, str, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                }
            }
        } else {
            TimelineDTOResponse timelineDTOResponse2 = resource2.data;
            if (timelineDTOResponse2 != null) {
                timelineFragment.getTimelineViewModel();
                View view3 = timelineFragment.H;
                EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) (view3 == null ? null : view3.findViewById(R.id.epoxyNews));
                // Holds both the fragment and this response, and builds the models from them.
                TimelineModelsBuilder timelineModelsBuilder = new TimelineModelsBuilder(timelineFragment, timelineDTOResponse2);
                // Throws if the fragment's view has no epoxyNews recycler.
                Objects.requireNonNull(epoxyRecyclerView);
                Intrinsics.e(timelineModelsBuilder, "buildModels");
                // Reuses the recycler's models controller if one is already set, so later updates
                // keep the same controller; the next model build uses this response's data.
                epoxyRecyclerView.withModels(timelineModelsBuilder);
            }
            // The spinner stops on ordinal 1 even when the response data is null and no models
            // were built.
            View view4 = timelineFragment.H;
            ((SwipeRefreshLayout) (view4 != null ? view4.findViewById(R.id.swipeRefreshLayout) : null)).setRefreshing(false);
        }
    }

    public TimelineDtoObserver(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }
}
