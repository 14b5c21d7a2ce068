/*
 * Wraps a content date string, possibly null, as an EditSectionItem whose equality and hash follow
 * the string alone.
 */
package app.album.compose.detail;

import kotlin.jvm.internal.Intrinsics;

public final class EditContentDateEvent implements EditSectionItem {
    public final String date;

    public EditContentDateEvent(String str) {
        this.date = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditContentDateEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, ((EditContentDateEvent) obj).date);
    }

    @Override
    public int hashCode() {
        String str = this.date;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        // A null date prints as EditContentDate(date=null), and equals treats two null dates as
        // equal, matching the hash of 0.
        return "EditContentDate(date=" + this.date + ')';
    }
}
