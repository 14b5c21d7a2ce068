/*
 * Holds a section title as a list row that is compared, hashed and printed only by that string.
 */
package app.album.mediadetail.adapter;

public final class SectionHeaderItem implements CommentListItem {
    public final String title;

    public SectionHeaderItem(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SectionHeaderItem)) return false;
        SectionHeaderItem sectionHeaderItem = (SectionHeaderItem) obj;
        if (!q.v.c.j_2.a(this.title, sectionHeaderItem.title)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the title's own hash, so equal titles give equal hashes; the title must be non-null
        // when the item is hashed.
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A title of Comments prints as SectionHeader(title=Comments).
        sb.append("SectionHeader(title=");
        sb.append(this.title);
        sb.append(')');
        return sb.toString();
    }
}
