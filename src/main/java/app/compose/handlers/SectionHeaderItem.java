/*
 * List row for a section header, holding a required title. Equality, hashing and the string form
 * use only that title, so headers with the same text are equal.
 */
package app.compose.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class SectionHeaderItem implements ListItem {
    public final String title;

    /**
     * A null title fails the Kotlin null check when the row is built.
     */
    public SectionHeaderItem(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionHeaderItem)) {
            return false;
        }
        SectionHeaderItem sectionHeaderItem = (SectionHeaderItem) obj;
        if (!Intrinsics.areEqual(title, sectionHeaderItem.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public String toString() {
        return "SectionHeader(title=" + title + ')';
    }
}
