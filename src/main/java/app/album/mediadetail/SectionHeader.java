/*
 * Value type for a titled header row in the media detail list. Equality and hashing use only the
 * title, so two headers with the same text are interchangeable, and toString renders the form
 * SectionHeader(title=...).
 */
package app.album.mediadetail;

import app.util.MessageFormatter;

import q.v.c.Intrinsics;

public final class SectionHeader implements DetailItem {
    public final String title;

    public SectionHeader(String str) {
        Intrinsics.e(str, "title");
        this.title = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionHeader)) {
            return false;
        }
        return Intrinsics.a(this.title, ((SectionHeader) obj).title);
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return MessageFormatter.appendAndBuild(MessageFormatter.startBuilder("SectionHeader(title="), this.title, ')');
    }
}
