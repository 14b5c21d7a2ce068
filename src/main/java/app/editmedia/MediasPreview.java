/*
 * List item whose only data is a fixed name, so every instance made with the no-argument
 * constructor equals every other and they all share one hash code.
 */
package app.editmedia;

import q.v.c.j_2;

public final class MediasPreview implements ComposeItem {
    public final String name;

    public MediasPreview() {
        j_2.e("javaClass", "name");
        this.name = "javaClass";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediasPreview)) {
            return false;
        }
        return j_2.a(this.name, ((MediasPreview) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return b.i.a.a.a.O(b.i.a.a.a.b0("MediasPreview(name="), this.name, ')');
    }

    // The passed name is ignored; only the default is ever used.
    public MediasPreview(String name, int flags) {
        // Only the low bit of flags matters: 1 or 3 give "javaClass", and 0 or 2 give null.
        name = (flags & 1) != 0 ? "javaClass" : null;
        j_2.e(name, "name");
        this.name = name;
    }
}
