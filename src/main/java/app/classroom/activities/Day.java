/*
 * Timeline marker for a day header that carries a date, which may be null, and is compared by that
 * date.
 */
package app.classroom.activities;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class Day implements TimelineMarker {
    public final Date date;

    public Day(Date date2) {
        this.date = date2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Day)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, ((Day) obj).date);
    }

    @Override
    public int hashCode() {
        // A null date hashes to 0, which matches equals treating two null dates as equal.
        Date date2 = this.date;
        if (date2 == null) {
            return 0;
        }
        return date2.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Day(date=");
        builder.append(this.date);
        builder.append(')');
        return builder.toString();
    }
}
