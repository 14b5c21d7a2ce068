/*
 * Wraps one Media object as an EditSectionItem; MediaFullscreenClickListener reads its media field
 * to open the fullscreen view.
 */
package app.album.compose.detail;

import com.privivio.privivio.data.album.Media;

import kotlin.jvm.internal.Intrinsics;

public final class EditMediaEvent implements EditSectionItem {
    public final Media media;

    public EditMediaEvent(Media media) {
        this.media = media;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditMediaEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.media, ((EditMediaEvent) obj).media);
    }

    @Override
    public int hashCode() {
        // Unlike equals, which is null-safe, this dereferences media, so media must be non-null
        // before the event is hashed.
        return this.media.hashCode();
    }

    @Override
    public String toString() {
        return "EditMedia(media=" + this.media + ')';
    }
}
