/*
 * List row for the content date, holding a date, a nullable Boolean isMultiple and an original
 * date. All three may be null and none is checked, and equality compares each with null-safe
 * equals.
 */
package app.compose.handlers;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SetContentDateItem implements ListItem {
    public final Date date;
    public final Boolean isMultiple;
    public final Date originalDate;

    /**
     * The Date objects are stored as given, so changing them later changes this row's equality and
     * hash.
     */
    public SetContentDateItem(Date date, Boolean bool, Date date2) {
        this.date = date;
        this.isMultiple = bool;
        this.originalDate = date2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetContentDateItem)) {
            return false;
        }
        SetContentDateItem setContentDateItem = (SetContentDateItem) obj;
        if (!Intrinsics.areEqual(date, setContentDateItem.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(isMultiple, setContentDateItem.isMultiple)) {
            return false;
        }
        if (!Intrinsics.areEqual(originalDate, setContentDateItem.originalDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Nulls count as 0. For example, a null date, isMultiple TRUE (hash 1231) and a null
        // originalDate give (0 * 31 + 1231) * 31 + 0 = 38161.
        Date date = this.date;
        int hashCode = (date == null ? 0 : date.hashCode()) * 31;
        Boolean bool = this.isMultiple;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Date date2 = this.originalDate;
        return hashCode2 + (date2 != null ? date2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SetContentDate(date=" + date + ", isMultiple=" + isMultiple + ", originalDate=" + originalDate + ')';
    }
}
