/*
 * List item carrying a section title. Two headers are equal when their titles are, and the hash is
 * the title's hash, so equals and hashCode agree in hashed collections.
 */
package app.editmedia;

import q.v.c.j_2;

public final class SectionHeader implements ComposeItem {
    public final String title;

    public SectionHeader(String title) {
        j_2.e(title, "title");
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionHeader)) {
            return false;
        }
        return j_2.a(this.title, ((SectionHeader) obj).title);
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return b.i.a.a.a.O(b.i.a.a.a.b0("SectionHeader(title="), this.title, ')');
    }
}
