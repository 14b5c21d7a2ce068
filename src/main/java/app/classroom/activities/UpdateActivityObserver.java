/*
 * Reacts to the result of an activity update for TimelineFragment2. A status that maps to 1
 * reloads the timeline. A status that maps to 2 stops a running pull-to-refresh and shows the
 * resource's message in a toast. A null resource or any other status does nothing.
 */
package app.classroom.activities;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class UpdateActivityObserver implements Observer {
    public final TimelineFragment2 fragment;

    @Override
    public final void onChanged(Object obj) {
        View view;
        TimelineFragment2 timelineFragment = this.fragment;
        Resource resource = (Resource) obj;
        boolean shouldReload = TimelineFragment2.shouldReload;
        Objects.requireNonNull(timelineFragment);
        Timber.Forest.d(Intrinsics.stringPlus("observeUpdateActivityResponse() called with: updateActivityResponse = ", resource), new Object[0]);
        Status status = resource == null ? null : resource.getStatus();
        // The value -1 marks a missing resource or status and matches neither branch.
        int i = status == null ? -1 : TimelineFragment2.WhenMappings.$SwitchMap$com$privivio$poop$commons$vo$Status[status.ordinal()];
        if (i != 1) {
            if (i == 2) {
                View rootView = timelineFragment.getView();
                if (((SwipeRefreshLayout) (rootView == null ? null : rootView.findViewById(R.id.swipeRefreshLayout))).isRefreshing()) {
                    View view2 = timelineFragment.getView();
                    if (view2 != null) {
                        view = view2.findViewById(R.id.swipeRefreshLayout);
                    } else {
                        view = null;
                    }
                    ((SwipeRefreshLayout) view).setRefreshing(false);
                }
                // Without a context, as before attach, no toast is shown, but the spinner has
                // already been stopped.
                Context context = timelineFragment.getContext();
                if (context != null) {
                    String message = resource.getMessage();
                    // Falls back to a fixed text when the resource carries no message.
                    if (message == null) {
                        message = "Unknown Error";
                    }
                    Toast.makeText(context, message, 0).show();
                }
            }
        } else {
            // A successful update triggers a fresh load rather than changing rows in place.
            timelineFragment.loadTimeline();
        }
    }

    public UpdateActivityObserver(TimelineFragment2 fragment) {
        this.fragment = fragment;
    }
}
