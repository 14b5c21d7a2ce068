/*
 * List row for the media preview, known only by its name string, which defaults to "javaClass".
 * Equality and hashing use the name alone.
 */
package app.compose.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class MediasPreviewItem implements ListItem {
    /**
     * When bit 0 of i is set the name becomes the default. For example, i = 1 gives "javaClass",
     * while i = 0 keeps the passed name, which must then be non-null.
     */
    public MediasPreviewItem(String name, int i) {
        name = (i & 1) != 0 ? "javaClass" : name;
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String name;

    public MediasPreviewItem() {
        String name = "javaClass";
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediasPreviewItem)) {
            return false;
        }
        MediasPreviewItem mediasPreviewItem = (MediasPreviewItem) obj;
        if (!Intrinsics.areEqual(name, mediasPreviewItem.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "MediasPreview(name=" + name + ')';
    }
}
