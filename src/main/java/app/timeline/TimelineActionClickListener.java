/*
 * Forwards any click to the timeline model's listener as a media click and passes that model's
 * whole DTO.
 */
package app.timeline;

import android.view.View;

import q.v.c.Intrinsics;

public final class TimelineActionClickListener implements View.OnClickListener {
    public final TimelineModel presenter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimelineModel timelineModel = this.presenter;
        Intrinsics.e(timelineModel, "this$0");
        // There is no null check here, unlike the album handler. The DTO is passed as it is.
        timelineModel.listener.onMediaClick(timelineModel.timelineDTO);
    }

    public TimelineActionClickListener(TimelineModel timelineModel) {
        this.presenter = timelineModel;
    }
}
