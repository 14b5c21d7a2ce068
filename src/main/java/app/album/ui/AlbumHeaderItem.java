/*
 * List entry that groups the header rows into one AlbumListItem; AlbumPageObserver builds one per
 * page and puts it first. Equality and hash code come from the items list.
 */
package app.album.ui;

import java.util.List;

import q.v.c.Intrinsics;

public final class AlbumHeaderItem implements AlbumListItem {
    public final List<AlbumItem> items;

    /**
     * The list is stored as given, so later changes to it also change this item's equality.
     */
    public AlbumHeaderItem(List<AlbumItem> list) {
        Intrinsics.e(list, "items");
        this.items = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumHeaderItem)) {
            return false;
        }
        if (!Intrinsics.a(this.items, ((AlbumHeaderItem) obj).items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return b.i.a.a.a.S(b.i.a.a.a.b0("Header(items="), this.items, ')');
    }
}
