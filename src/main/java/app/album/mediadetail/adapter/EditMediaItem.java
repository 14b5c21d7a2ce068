/*
 * Wraps an album Media as an immutable list row whose equality, hash and text form come only from
 * that media.
 */
package app.album.mediadetail.adapter;

import com.privivio.privivio.data.album.Media;

public final class EditMediaItem implements CommentListItem {
    public final Media media;

    public EditMediaItem(Media media) {
        this.media = media;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EditMediaItem)) return false;
        EditMediaItem editMediaItem = (EditMediaItem) obj;
        // Identity is checked first, so an item always equals itself without comparing media.
        if (!q.v.c.j_2.a(this.media, editMediaItem.media)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on media directly, so media must be non-null before the item is hashed or
        // put in a hash-based collection.
        return this.media.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EditMedia(media=");
        sb.append(this.media);
        sb.append(')');
        return sb.toString();
    }
}
