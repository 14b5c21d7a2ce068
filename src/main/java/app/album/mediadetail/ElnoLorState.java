/*
 * Holds the set of LearningArea entries for a media item; equals, hashCode and toString use only
 * that set, and the constructor passes the set to Intrinsics.e before storing it.
 */
package app.album.mediadetail;

import com.privivio.privivio.data.elnolor.LearningArea;

import java.util.Set;

import q.v.c.Intrinsics;

public final class ElnoLorState implements DetailItem {
    public final Set<LearningArea> elnoLor;

    public ElnoLorState(Set<LearningArea> elnoLor) {
        Intrinsics.e(elnoLor, "elnoLor");
        this.elnoLor = elnoLor;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElnoLorState)) return false;
        ElnoLorState otherElnoLorState = (ElnoLorState) other;
        if (!Intrinsics.a(this.elnoLor, otherElnoLorState.elnoLor)) return false;
        return true;
    }

    public int hashCode() {
        // By the Set contract this hash is the sum of the element hashes, so it does not depend on
        // iteration order.
        return this.elnoLor.hashCode();
    }

    public String toString() {
        return b.i.a.a.a.b0("ElnoLor(elnoLor=").append(this.elnoLor).append(')').toString();
    }
}
