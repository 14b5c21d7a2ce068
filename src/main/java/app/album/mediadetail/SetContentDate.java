/*
 * Value type for a content-date row whose date may be null. Equality and hashing depend only on
 * that date.
 */
package app.album.mediadetail;

import app.util.MessageFormatter;

import java.util.Date;

import q.v.c.Intrinsics;

public final class SetContentDate implements DetailItem {
    public final Date date;

    public SetContentDate(Date date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetContentDate)) {
            return false;
        }
        return Intrinsics.a(this.date, ((SetContentDate) obj).date);
    }

    @Override
    public int hashCode() {
        Date date = this.date;
        // A null date hashes to 0, so a date-less entry still works in hashed collections.
        if (date == null) {
            return 0;
        }
        return date.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = MessageFormatter.startBuilder("SetContentDate(date=");
        // StringBuilder.append prints a null date as the text null.
        builder.append(this.date);
        builder.append(')');
        return builder.toString();
    }
}
