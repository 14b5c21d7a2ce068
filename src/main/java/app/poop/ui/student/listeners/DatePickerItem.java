/*
 * Row holding the date shown in the picker. Two rows are equal when their dates are equal or both
 * null, so a renewed picker row with an unchanged date equals the old one.
 */
package app.poop.ui.student.listeners;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DatePickerItem implements FragmentComponent {
    public final Date date;

    public DatePickerItem(Date date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DatePickerItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, ((DatePickerItem) obj).date);
    }

    @Override
    public int hashCode() {
        Date date = this.date;
        // A null date hashes to 0.
        if (date == null) {
            return 0;
        }
        return date.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DatePicker(date=");
        sb.append(this.date);
        sb.append(')');
        return sb.toString();
    }
}
