/*
 * Wraps a compose-side Media as an immutable list row whose equality, hash and toString depend
 * only on the media field.
 */
package app.album.mediadetail.adapter;

import com.privivio.privivio.data.compose.Media;

public final class MediaItem implements CommentListItem {
    public final Media media;

    public MediaItem(Media media) {
        this.media = media;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MediaItem)) return false;
        MediaItem mediaItem = (MediaItem) obj;
        if (!q.v.c.j_2.a(this.media, mediaItem.media)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null media throws here, so rows must be built with a non-null media before they are
        // hashed.
        return this.media.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Media(media=");
        sb.append(this.media);
        sb.append(')');
        return sb.toString();
    }
}
