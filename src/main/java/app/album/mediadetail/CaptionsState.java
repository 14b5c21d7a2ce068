/*
 * Holds one caption for the media detail list; equals, hashCode and toString each use only that
 * caption, and the caption may be null.
 */
package app.album.mediadetail;

import q.v.c.Intrinsics;

public final class CaptionsState implements DetailItem {
    public final String caption;

    public CaptionsState(String caption) {
        this.caption = caption;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CaptionsState)) return false;
        CaptionsState otherCaptions = (CaptionsState) other;
        if (!Intrinsics.a(this.caption, otherCaptions.caption)) return false;
        return true;
    }

    public int hashCode() {
        String str = this.caption;
        // A null caption hashes to 0, so every item without a caption shares one hash value.
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return b.i.a.a.a.N(b.i.a.a.a.b0("Captions(caption="), this.caption, ')');
    }
}
