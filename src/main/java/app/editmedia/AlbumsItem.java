/*
 * A compose-list item for the albums row that holds no fields: equality is true for the same
 * instance and false for any non-AlbumsItem, hash code is always 0, and text is fixed.
 */
package app.editmedia;

import java.util.Objects;

import q.v.c.Intrinsics;

public final class AlbumsItem implements ComposeItem {

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AlbumsItem)) {
                return false;
            }
            Objects.requireNonNull((AlbumsItem) obj);
            return Intrinsics.a(null, null);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Albums(albums=null)";
    }
}
