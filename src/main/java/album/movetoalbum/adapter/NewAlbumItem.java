/*
 * Row item for the new-album button, holding a single int. Equality, hash code and toString all
 * depend only on that int, so two instances with the same value are equal.
 */
package album.movetoalbum.adapter;

import app.util.MessageFormatter;

public final class NewAlbumItem implements AlbumListItem {
    public final int something;

    public NewAlbumItem(int i2) {
        this.something = i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewAlbumItem)) {
            return false;
        }
        return this.something == ((NewAlbumItem) obj).something;
    }

    @Override
    public int hashCode() {
        // Returns the int itself, so equal items always share a hash code.
        return this.something;
    }

    @Override
    public String toString() {
        // Builds text of the form NewAlbum(something=…) around the stored int.
        return MessageFormatter.appendAndBuild(MessageFormatter.builderOf("NewAlbum(something="), this.something, ')');
    }
}
