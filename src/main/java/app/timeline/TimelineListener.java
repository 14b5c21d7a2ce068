/*
 * Click callbacks raised by a timeline row: one for a media item, one for an album.
 */
package app.timeline;

import com.privivio.privivio.data.albums.Album;

public interface TimelineListener {
    void onMediaClick(TimelineDTO timelineDTO);

    void onAlbumClick(Album album);
}
