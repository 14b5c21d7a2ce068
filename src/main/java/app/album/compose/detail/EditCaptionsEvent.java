/*
 * Holds an optional caption as a value-style EditSectionItem, with equality, hash and text all
 * derived from that one string.
 */
package app.album.compose.detail;

import kotlin.jvm.internal.Intrinsics;

public final class EditCaptionsEvent implements EditSectionItem {
    public final String caption;

    public EditCaptionsEvent(String str) {
        this.caption = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditCaptionsEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.caption, ((EditCaptionsEvent) obj).caption);
    }

    @Override
    public int hashCode() {
        String str = this.caption;
        // A null caption hashes to 0, and equals also treats two null captions as equal, so the
        // two stay consistent.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return "EditCaptions(caption=" + this.caption + ')';
    }
}
