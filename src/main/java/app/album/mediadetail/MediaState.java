/*
 * Wraps one compose Media as a detail list item; equals, hashCode and toString use only that
 * Media, and the constructor passes it to Intrinsics.e before storing it.
 */
package app.album.mediadetail;

import com.privivio.privivio.data.compose.Media;

import q.v.c.Intrinsics;

public final class MediaState implements DetailItem {
    public final Media media;

    public MediaState(Media media) {
        Intrinsics.e(media, "media");
        this.media = media;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaState)) return false;
        MediaState otherMediaState = (MediaState) other;
        if (!Intrinsics.a(this.media, otherMediaState.media)) return false;
        return true;
    }

    public int hashCode() {
        // Hashes the same single field that equals compares.
        return this.media.hashCode();
    }

    public String toString() {
        return b.i.a.a.a.b0("Media(media=").append(this.media).append(')').toString();
    }
}
