package app.album.compose.detail;

import kotlin.jvm.internal.Intrinsics;

/**
 * Section item for deleting media. Equality and hash depend only on name.
 */
public final class DeleteMediaEvent implements EditSectionItem {
    public final String name;

    public DeleteMediaEvent() {
        this.name = "javaClass";
    }

    // Only the default name is used when bit 0 of the mask is set
    public DeleteMediaEvent(String str, int mask) {
        // When bit 0 is clear, the str argument is stored as the name.
        String name = (mask & 1) != 0 ? "javaClass" : str;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteMediaEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((DeleteMediaEvent) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteMedia(name=" + this.name + ')';
    }
}
