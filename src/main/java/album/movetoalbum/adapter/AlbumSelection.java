/*
 * Pairs an album with a mutable selected flag as one row of the move-to-album list. Equality,
 * hashing and toString all cover both fields, so two rows for the same album stop being equal as
 * soon as one of them is toggled.
 */
package album.movetoalbum.adapter;

import com.privivio.privivio.data.albums.Album;

import app.util.MessageFormatter;

import q.v.c.j_2;

public final class AlbumSelection implements AlbumListItem {

    public final Album album;
    /**
     * Mutable after construction, and it takes part in equals and hashCode, so toggling it changes
     * both results for this instance.
     */
    public boolean selected;

    // When bit 2 of the mask is set, selected falls back to false.
    public AlbumSelection(Album album, boolean selected, int mask) {
        j_2.e(album, "album");
        boolean initialSelected = (mask & 2) != 0 ? false : selected;
        this.album = album;
        this.selected = initialSelected;
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumSelection)) {
            return false;
        }
        AlbumSelection albumSelection = (AlbumSelection) obj;
        return j_2.a(this.album, albumSelection.album) && this.selected == albumSelection.selected;
    }

    @Override
    public int hashCode() {
        // The result is the album hash times 31, plus 1 when selected and 0 otherwise. For
        // example, an album hash of 10 gives 310 unselected and 311 selected.
        int hashCode = this.album.hashCode() * 31;
        int selectedBit = this.selected ? 1 : 0;
        return hashCode + (selectedBit != 0 ? 1 : selectedBit);
    }

    @Override
    public String toString() {
        StringBuilder sb = MessageFormatter.newBuilder("AlbumDTO(album=");
        sb.append(this.album);
        sb.append(", isSelected=");
        return MessageFormatter.closeWithBoolean(sb, this.selected, ')');
    }
}
