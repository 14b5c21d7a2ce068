/*
 * Wraps an album, which may be null, as the action row of the album detail list;
 * AlbumDetailAdapter reads its like count and favourite flag from it.
 */
package app.album.ui;

import com.privivio.privivio.data.albums.Album;

import b.i.a.a.GeneratedOutlineSupport;
import q.v.c.Intrinsics;

public final class AlbumActionItem implements AlbumItem {

    /**
     * May be null; AlbumDetailAdapter then falls back to zero likes and not-favourite.
     */
    public final Album album;

    public AlbumActionItem(Album album) {
        this.album = album;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlbumActionItem)) {
            return false;
        }
        AlbumActionItem other = (AlbumActionItem) o;
        if (!Intrinsics.a(album, other.album)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Album album = this.album;
        // A null album hashes to 0 instead of throwing.
        return album == null ? 0 : album.hashCode();
    }

    @Override
    public String toString() {
        return GeneratedOutlineSupport.b0("AlbumAction(album=").append(album).append(')').toString();
    }
}
