/*
 * Observer that, whenever notified, ignores the value it receives and reads both sources' current
 * values instead. It hands those values to block and passes the outcome to result.k, with nulls
 * passed through unchanged.
 */
package app.livedata;

import androidx.lifecycle.LiveData;

import h.p.b0;
import h.p.c0;
import h.p.z;

import q.v.b.p_2;
import q.v.c.j_2;

// Emits the combined value even when a source holds null.
public final class CombineWithNullObserver implements c0 {

    public final z result;

    public final p_2 block;

    public final LiveData source1;

    public final LiveData source2;

    @Override
    public final void a(Object v) {
        z result = this.result;
        p_2 block = this.block;
        LiveData source = this.source1;
        LiveData other = this.source2;
        j_2.e(result, "$result");
        j_2.e(block, "$block");
        j_2.e(source, "$this_combineWithNull");
        j_2.e(other, "$liveData");
        // Runs on every notification, even when neither value changed, and passes null for any
        // source that holds no value.
        result.k(block.invoke(source.getValue(), other.getValue()));
    }

    public CombineWithNullObserver(z result, p_2 block, LiveData source1, LiveData source2) {
        this.result = result;
        this.block = block;
        this.source1 = source1;
        this.source2 = source2;
    }
}
