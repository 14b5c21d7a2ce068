/*
 * Pairs a Media with a mutable selected flag for a tile in the album media list; AlbumMediaAdapter
 * shows a selection mark from the flag.
 */
package app.album.ui;

import com.privivio.privivio.data.album.Media;

import b.i.a.a.GeneratedOutlineSupport;
import q.v.c.Intrinsics;

public final class MediaDto implements AlbumListItem {

    public final Media media;

    /**
     * Mutable and part of equals and hashCode, so changing it changes the item's hash while it
     * sits in a hashed collection.
     */
    public boolean selected;

    // bit 2 of mask set: selected takes its default, false
    public MediaDto(Media media, boolean selected, int mask) {
        Intrinsics.e(media, "media");
        boolean isSelected = (mask & 2) != 0 ? false : selected;
        this.media = media;
        this.selected = isSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaDto)) {
            return false;
        }
        MediaDto other = (MediaDto) o;
        if (!Intrinsics.a(media, other.media)) {
            return false;
        }
        return selected == other.selected;
    }

    @Override
    public int hashCode() {
        // E.g. selected adds 1 to 31 times the media's hash; unselected adds 0.
        int result = media.hashCode() * 31;
        return result + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return GeneratedOutlineSupport.V(GeneratedOutlineSupport.b0("MediaDTO(media=").append(media).append(", isSelected="), selected, ')');
    }
}
