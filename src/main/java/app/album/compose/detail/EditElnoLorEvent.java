/*
 * Carries a list of LearningArea values as an EditSectionItem, with equality, hash and text
 * delegated to the list.
 */
package app.album.compose.detail;

import com.privivio.privivio.data.elnolor.LearningArea;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EditElnoLorEvent implements EditSectionItem {
    public final List<LearningArea> elnoLor;

    public EditElnoLorEvent(List<LearningArea> elnoLor) {
        this.elnoLor = elnoLor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditElnoLorEvent)) {
            return false;
        }
        // Intrinsics.areEqual falls back to List.equals, so two events match when their lists hold
        // equal LearningArea elements in the same order, even if they are different list objects.
        return Intrinsics.areEqual(this.elnoLor, ((EditElnoLorEvent) obj).elnoLor);
    }

    @Override
    public int hashCode() {
        // elnoLor must not be null, since it is dereferenced here without a check.
        return this.elnoLor.hashCode();
    }

    @Override
    public String toString() {
        return "EditElnoLor(elnoLor=" + this.elnoLor + ')';
    }
}
