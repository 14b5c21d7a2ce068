/*
 * Album list entry for a divider, identified only by its name; equality and hash code use the name
 * alone, so two dividers with the same name are interchangeable.
 */
package app.album.ui;

import q.v.c.Intrinsics;

public final class AlbumDividerItem implements AlbumItem {
    public final String name;

    public AlbumDividerItem() {
        // Passes mask 1, so the null name is ignored and the default is used; every divider made
        // this way equals every other.
        this(null, 1);
    }

    /** Bit 0 of {@code mask} selects the default name, the class's simple name. */
    public AlbumDividerItem(String str, int mask) {
        String simpleName;
        if ((mask & 1) != 0) {
            simpleName = AlbumDividerItem.class.getSimpleName();
            Intrinsics.d(simpleName, "AlbumDivider::class.java.simpleName");
        } else {
            simpleName = str;
        }
        Intrinsics.e(simpleName, "name");
        this.name = simpleName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumDividerItem)) {
            return false;
        }
        if (!Intrinsics.a(this.name, ((AlbumDividerItem) obj).name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return b.i.a.a.a.O(b.i.a.a.a.b0("AlbumDivider(name="), this.name, ')');
    }
}
