/*
 * Immutable list row pairing a title with a media that may be null. Equality, hashing and toString
 * all cover both fields. The null media is treated as an ordinary value, so two summaries with the
 * same title and no media are equal.
 */
package album.movetoalbum.adapter;

import com.privivio.privivio.data.album.Media;

import app.util.MessageFormatter;

import q.v.c.j_2;

public final class MediasSummary implements AlbumListItem {

    public final String title;

    public final Media media;

    public MediasSummary(String str, Media media) {
        j_2.e(str, "title");
        this.title = str;
        this.media = media;
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediasSummary)) {
            return false;
        }
        MediasSummary mediasSummary = (MediasSummary) obj;
        return j_2.a(this.title, mediasSummary.title) && j_2.a(this.media, mediasSummary.media);
    }

    @Override
    public int hashCode() {
        // The result is the title hash times 31 plus the media hash, where a null media adds 0.
        // For example, a title hash of 5 with no media gives 155.
        int hashCode = this.title.hashCode() * 31;
        Media media = this.media;
        return hashCode + (media == null ? 0 : media.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = MessageFormatter.newBuilder("MediasSummary(title=");
        sb.append(this.title);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(')');
        return sb.toString();
    }
}
