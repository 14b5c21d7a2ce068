/*
 * Value item for the media publish-date row. It holds the chosen date, a multiple flag and an
 * optional original date, and it is read by the media date toggle and picker handlers. Equality,
 * hash code and text form cover all three fields.
 */
package app.compose.handlers;

import java.util.Date;

import app.util.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class SetMediaDate implements ListItem {
    public final Date date;
    public final boolean isMultiple;
    public final Date originalDate;

    public SetMediaDate(Date date2, boolean isMultiple2, Date originalDate2) {
        // The date is required and a null throws here, while originalDate may be null; the toggle
        // listener relies on this split.
        Intrinsics.checkNotNullParameter(date2, "date");
        this.date = date2;
        this.isMultiple = isMultiple2;
        this.originalDate = originalDate2;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetMediaDate)) {
            return false;
        }
        SetMediaDate other = (SetMediaDate) object;
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        // The flag is compared directly; the two dates use null-safe equality, so two items both
        // lacking an original date can still be equal.
        if (this.isMultiple != other.isMultiple) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalDate, other.originalDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (date hash * 31 + flag) * 31 + original hash, with true counting
        // as 1 and a null original as 0. For example, date hash 10, isMultiple true and no
        // original date give (310 + 1) * 31 + 0 = 9641.
        int hashCode = this.date.hashCode() * 31;
        boolean multiple = this.isMultiple;
        int i = 0;
        if (multiple) {
            i = 1;
        }
        int hashCode2 = (hashCode + i) * 31;
        Date date2 = this.originalDate;
        return hashCode2 + (date2 == null ? 0 : date2.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = MessageFormatter.newBuilder("SetMediaDate(date=");
        sb.append(this.date);
        sb.append(", isMultiple=");
        sb.append(this.isMultiple);
        sb.append(", originalDate=");
        sb.append(this.originalDate);
        sb.append(')');
        return sb.toString();
    }
}
