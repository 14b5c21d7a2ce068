/*
 * Summary row of the add-to-album list, holding a title and an optional media file. Equality and
 * hashing use both fields.
 */
package app.album.model;

import com.mediapicker.album.MediaFile;

import kotlin.jvm.internal.Intrinsics;

public final class MediasSummaryItem implements AddToAlbumItem {
    public final String title;
    public final MediaFile albumFile;

    /**
     * A null title fails the Kotlin null check, while albumFile may be null.
     */
    public MediasSummaryItem(String title, MediaFile albumFile) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.albumFile = albumFile;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediasSummaryItem)) {
            return false;
        }
        MediasSummaryItem mediasSummaryItem = (MediasSummaryItem) obj;
        if (!Intrinsics.areEqual(this.title, mediasSummaryItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumFile, mediasSummaryItem.albumFile)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null file counts as 0. For example, a title with hash 7 and no file gives 7 * 31 + 0 =
        // 217.
        int hashCode = this.title.hashCode() * 31;
        MediaFile mediaFile = this.albumFile;
        return hashCode + (mediaFile == null ? 0 : mediaFile.hashCode());
    }

    @Override
    public String toString() {
        return "MediasSummary(title=" + this.title + ", albumFile=" + this.albumFile + ')';
    }
}
