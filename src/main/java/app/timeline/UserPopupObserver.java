/*
 * Observer that shows special-event popups from a user-popup response, and shares the timeline
 * spinner with the timeline data observer. Ordinal 0 starts the spinner. Ordinal 2 stops it and
 * passes the message, or a fixed fallback text, to q0. Ordinal 1 checks each popup entry's date
 * range, shows the entries that match, then stops the spinner.
 */
package app.timeline;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.privivio.R;
import com.privivio.privivio.data.userpopup.UserPopupData;
import com.privivio.privivio.data.userpopup.UserPopupResponse;
import com.privivio.privivio.ui.timeline.TimelineFragment;

import com.privivio.poop.commons.vo.Resource;

import java.util.Objects;

public final class UserPopupObserver implements Observer<Resource<UserPopupResponse>> {
    public final TimelineFragment fragment;

    @Override
    public final void onChanged(Resource<UserPopupResponse> resource) {
        TimelineFragment timelineFragment = this.fragment;
        Resource<UserPopupResponse> resource2 = resource;
        boolean shouldRefresh = TimelineFragment.shouldRefresh;
        Objects.requireNonNull(timelineFragment);
        int ordinal = resource2.status.ordinal();
        if (ordinal == 0) {
            // Needs H set, or the spinner lookup ends in a call on null.
            View view = timelineFragment.H;
            ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeRefreshLayout))).setRefreshing(true);
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                View view2 = timelineFragment.H;
                ((SwipeRefreshLayout) (view2 == null ? null : view2.findViewById(R.id.swipeRefreshLayout))).setRefreshing(false);
                // With no context from O(), only the spinner is stopped and the message is
                // dropped.
                Context context = timelineFragment.O();
                if (context != null) {
                    String str = resource2.message;
                    if (str == null) {
                        str = "Unknown Error";
                    }
                    b.i.a.a.a.q0(context, str, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                }
            }
        } else {
            UserPopupResponse userPopupResponse = resource2.data;
            if (userPopupResponse != null) {
                // Each entry's from and until values go to the view model unchanged. getData must
                // return a non-null list.
                for (UserPopupData userPopupData : userPopupResponse.getData()) {
                    // Only entries whose range makes isWithinDateRange return 1 are shown. Every
                    // matching entry shows its own popup and sets the shown flag again.
                    if (timelineFragment.getTimelineViewModel().isWithinDateRange(userPopupData.getFrom(), userPopupData.getUntil()) == 1) {
                        // Two matching entries mean two popups, one after the other, in list
                        // order.
                        timelineFragment.showSpecialEventPopup(userPopupData.getUrl());
                        timelineFragment.getAppPreferences().setUserPopShowed(true);
                    }
                }
            }
            // The spinner stops on ordinal 1 whether or not the data was present.
            View view3 = timelineFragment.H;
            ((SwipeRefreshLayout) (view3 != null ? view3.findViewById(R.id.swipeRefreshLayout) : null)).setRefreshing(false);
        }
    }

    public UserPopupObserver(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }
}
