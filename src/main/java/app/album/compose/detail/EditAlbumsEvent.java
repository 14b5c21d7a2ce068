/*
 * Represents an edit-albums item that carries no data, so every instance is equal to every other.
 */
package app.album.compose.detail;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class EditAlbumsEvent implements EditSectionItem {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditAlbumsEvent)) {
            return false;
        }
        Objects.requireNonNull((EditAlbumsEvent) obj);
        // Comparing two nulls always yields true, and hashCode returns 0 to stay consistent with
        // that.
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EditAlbums(albums=null)";
    }
}
