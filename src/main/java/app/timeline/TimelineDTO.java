/*
 * Immutable value that pairs one timeline media entry with its album, which may be absent.
 * Equality, hash and string form are all derived from both fields.
 */
package app.timeline;

import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.data.media.Media;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineDTO {
    public final Media media;
    public final Album album;

    /**
     * Media must be non-null and is checked at once; album may be null.
     */
    public TimelineDTO(Media media, Album album) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "media");
        this.media = media;
        this.album = album;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimelineDTO)) return false;

        TimelineDTO that = (TimelineDTO) other;
        if (!Intrinsics.areEqual(media, that.media)) return false;
        if (!Intrinsics.areEqual(album, that.album)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null album contributes 0, which keeps hashCode consistent with the null-aware equals.
        int result = media.hashCode();
        result = 31 * result + (album == null ? 0 : album.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TimelineDTO(media=" + media + ", album=" + album + ')';
    }
}
