/*
 * Value object holding a section title, as one kind of EditSectionItem; equality, hash and string
 * form all come from the title alone.
 */
package app.album.compose.detail;

public final class EditSectionHeader implements EditSectionItem {
    public final String title;

    public EditSectionHeader(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EditSectionHeader)) {
            return false;
        }
        EditSectionHeader other = (EditSectionHeader) o;
        return q.v.c.j_2.a(this.title, other.title);
    }

    @Override
    public int hashCode() {
        // Hashes only the title, in step with equals.
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "EditSectionHeader(title=" + this.title + ')';
    }
}
