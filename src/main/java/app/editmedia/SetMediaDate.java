/*
 * List item for a required media date and a primitive multiple flag. equals compares the date and
 * the flag, and hashCode combines the same two fields.
 */
package app.editmedia;

import q.v.c.j_2;

public final class SetMediaDate implements ComposeItem {
    public final String date;
    public final boolean isMultiple;

    public SetMediaDate(String date, boolean isMultiple) {
        j_2.e(date, "date");
        this.date = date;
        this.isMultiple = isMultiple;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetMediaDate)) {
            return false;
        }
        SetMediaDate setMediaDate = (SetMediaDate) obj;
        // The flag is primitive, so it is compared with == rather than through j_2.a.
        return j_2.a(this.date, setMediaDate.date) && this.isMultiple == setMediaDate.isMultiple;
    }

    @Override
    public int hashCode() {
        int hashCode = this.date.hashCode();
        boolean multiple = this.isMultiple;
        if (multiple) {
            multiple = true;
        }
        // The flag adds 1 or 0 after the date hash is multiplied by 31. Example: date "a" (hash
        // 97) with isMultiple true gives 97 * 31 + 1 = 3008.
        return (hashCode * 31) + (multiple ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = b.i.a.a.a.b0("SetMediaDate(date=");
        sb.append(this.date);
        sb.append(", isMultiple=");
        return b.i.a.a.a.V(sb, this.isMultiple, ')');
    }
}
