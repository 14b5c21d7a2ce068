/*
 * Wraps a media date string, possibly null, as an EditSectionItem that is compared and hashed by
 * that string only.
 */
package app.album.compose.detail;

import kotlin.jvm.internal.Intrinsics;

public final class EditMediaDateEvent implements EditSectionItem {
    public final String date;

    public EditMediaDateEvent(String str) {
        this.date = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditMediaDateEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, ((EditMediaDateEvent) obj).date);
    }

    @Override
    public int hashCode() {
        String str = this.date;
        // Null maps to hash 0, matching equals, which counts two null dates as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return "EditMediaDate(date=" + this.date + ')';
    }
}
