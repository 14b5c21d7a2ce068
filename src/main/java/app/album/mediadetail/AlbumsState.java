/*
 * Detail item carrying no fields of its own; equals rejects anything that is not an AlbumsState,
 * and toString returns the fixed text "Albums(albums=null)" for every instance.
 */
package app.album.mediadetail;

import java.util.Objects;

import q.v.c.Intrinsics;

public final class AlbumsState implements DetailItem {

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlbumsState)) return false;
        Objects.requireNonNull((AlbumsState) other);
        if (!Intrinsics.a(null, null)) return false;
        return true;
    }

    // Never expected to be hashed
    public int hashCode() {
        throw null;
    }

    public String toString() {
        return "Albums(albums=null)";
    }
}
