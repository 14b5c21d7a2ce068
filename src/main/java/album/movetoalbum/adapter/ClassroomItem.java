/*
 * Immutable list row naming a classroom. Equality, hashing and toString depend only on the name,
 * so rows with equal names are interchangeable.
 */
package album.movetoalbum.adapter;

import app.util.MessageFormatter;

import q.v.c.j_2;

public final class ClassroomItem implements AlbumListItem {

    public final String name;

    public ClassroomItem(String str) {
        j_2.e(str, "name");
        this.name = str;
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassroomItem)) {
            return false;
        }
        return j_2.a(this.name, ((ClassroomItem) obj).name);
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares names only, so equal rows always share a hash.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = MessageFormatter.newBuilder("Classroom(name=");
        return MessageFormatter.closeWithString(sb, this.name, ')');
    }
}
