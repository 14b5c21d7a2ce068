/*
 * Immutable list item that holds learning areas; equality and hash depend on that list alone, so
 * two items with equal lists match.
 */
package app.editmedia;

import com.privivio.privivio.data.elnolor.LearningArea;

import java.util.List;

import q.v.c.j_2;

public final class ElnoLorItem implements ComposeItem {
    public final List<LearningArea> elnoLor;

    public ElnoLorItem(List<LearningArea> elnoLor) {
        j_2.e(elnoLor, "elnoLor");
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
        return j_2.a(this.elnoLor, elnoLorItem.elnoLor);
    }

    @Override
    public int hashCode() {
        // Delegates to the list, which keeps it consistent with equals comparing only elnoLor.
        return this.elnoLor.hashCode();
    }

    @Override
    public String toString() {
        // The printed label reads ElnoLor, not the class name.
        return b.i.a.a.a.S(b.i.a.a.a.b0("ElnoLor(elnoLor="), this.elnoLor, ')');
    }
}
