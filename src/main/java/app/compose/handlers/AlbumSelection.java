/*
 * Value item that carries a list of album names; equality and hash code depend only on that list,
 * so two instances with equal lists compare equal, and toString starts the text with
 * "Albums(albums=" and closes it with ')'.
 */
package app.compose.handlers;

import java.util.List;

import app.util.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumSelection implements ListItem {
    public final List<String> albums;

    public AlbumSelection(List<String> list) {
        // The list must be non-null, and a null argument throws at once; the reference is stored
        // as given, so later changes to the caller's list show through this item.
        Intrinsics.checkNotNullParameter(list, "albums");
        this.albums = list;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AlbumSelection)) {
            return false;
        }
        AlbumSelection other = (AlbumSelection) object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so list
        // equality here is element by element in order.
        if (!Intrinsics.areEqual(this.albums, other.albums)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the list's own hash so that items equal by the check above also hash the same.
        return this.albums.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = MessageFormatter.newBuilder("Albums(albums=");
        return MessageFormatter.appendAndBuild(sb, this.albums, ')');
    }
}
