/*
 * Forwards a click to the timeline model's listener as an album click, and only when that model's
 * DTO carries an album.
 */
package app.timeline;

import android.view.View;

import com.privivio.privivio.data.albums.Album;

import q.v.c.Intrinsics;

public final class AlbumClickListener implements View.OnClickListener {
    public final TimelineModel presenter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimelineModel timelineModel = this.presenter;
        Intrinsics.e(timelineModel, "this$0");
        Album album = timelineModel.timelineDTO.album;
        // Items with no album swallow the click, and the listener is never told.
        if (album != null) {
            timelineModel.listener.onAlbumClick(album);
        }
    }

    public AlbumClickListener(TimelineModel timelineModel) {
        this.presenter = timelineModel;
    }
}
