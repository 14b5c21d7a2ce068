/*
 * Detail item holding an optional date for a media item; a null date is allowed, hashes to 0 and
 * prints as "SetDate(date=null)".
 */
package app.album.mediadetail;

import java.util.Date;

import q.v.c.Intrinsics;

public final class SetDate implements DetailItem {
    public final Date date;

    public SetDate(Date date) {
        this.date = date;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetDate)) return false;
        SetDate otherSetDate = (SetDate) other;
        if (!Intrinsics.a(this.date, otherSetDate.date)) return false;
        return true;
    }

    public int hashCode() {
        Date date = this.date;
        // Date.hashCode is derived from the millisecond value, so two SetDate items holding the
        // same instant hash alike.
        return date != null ? date.hashCode() : 0;
    }

    public String toString() {
        return b.i.a.a.a.b0("SetDate(date=").append(this.date).append(')').toString();
    }
}
