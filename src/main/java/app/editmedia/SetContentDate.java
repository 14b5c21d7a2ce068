/*
 * List item for a content date and a multiple flag, both nullable, with value equality over the
 * two fields.
 */
package app.editmedia;

import q.v.c.j_2;

public final class SetContentDate implements ComposeItem {
    public final String date;
    public final Boolean isMultiple;

    public SetContentDate(String date, Boolean isMultiple) {
        this.date = date;
        this.isMultiple = isMultiple;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetContentDate)) {
            return false;
        }
        SetContentDate setContentDate = (SetContentDate) obj;
        return j_2.a(this.date, setContentDate.date) && j_2.a(this.isMultiple, setContentDate.isMultiple);
    }

    @Override
    public int hashCode() {
        String date = this.date;
        int multipleHash = 0;
        // A null field contributes 0. Example: date null and isMultiple TRUE give 0 * 31 +
        // Boolean.TRUE.hashCode(), which is 1231.
        int hashCode = date == null ? 0 : date.hashCode();
        Boolean multiple = this.isMultiple;
        if (multiple != null) {
            multipleHash = multiple.hashCode();
        }
        return multipleHash + (hashCode * 31);
    }

    @Override
    public String toString() {
        return b.i.a.a.a.L(b.i.a.a.a.b0("SetContentDate(date=").append((Object) this.date).append(", isMultiple="), this.isMultiple, ')');
    }
}
