/*
 * List row that carries a list of LearningArea values. The list must be non-null. Equality and
 * hashing go to it, so two rows are equal when their lists hold equal elements in the same order.
 */
package app.compose.handlers;

import com.privivio.privivio.data.elnolor.LearningArea;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ElnoLorItem implements ListItem {
    public final List<LearningArea> elnoLor;

    public ElnoLorItem(List<LearningArea> elnoLor) {
        Intrinsics.checkNotNullParameter(elnoLor, "elnoLor");
        // The list is kept by reference, so changes made to it later can change this row's hash.
        this.elnoLor = elnoLor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElnoLorItem)) {
            return false;
        }
        ElnoLorItem elnoLorItem = (ElnoLorItem) obj;
        if (!Intrinsics.areEqual(elnoLor, elnoLorItem.elnoLor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return elnoLor.hashCode();
    }

    @Override
    public String toString() {
        return "ElnoLor(elnoLor=" + elnoLor + ')';
    }
}
