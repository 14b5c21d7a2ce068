package app.livedata;

import androidx.lifecycle.LiveData;

import h.p.b0;
import h.p.c0;
import h.p.z;

import q.v.b.p_2;
import q.v.c.j_2;

// Emits the combined value only when both sources hold a value.
public final class BothNonNullObserverAlt implements c0 {

    public final LiveData source1;

    public final LiveData source2;

    public final z result;

    public final p_2 block;

    @Override
    public final void a(Object v) {
        LiveData source = this.source1;
        LiveData other = this.source2;
        b0 result = this.result;
        p_2 block = this.block;
        j_2.e(source, "$this_combineWith");
        j_2.e(other, "$liveData");
        j_2.e(result, "$result");
        j_2.e(block, "$block");
        // If either source's d() is null, result is not updated and keeps its last value.
        if ((source.getValue() != null) && (other.getValue() != null)) {
            result.k(block.invoke(source.getValue(), other.getValue()));
        }
    }

    /**
     * Argument order differs from the null-tolerant observers: the sources come first here.
     */
    public BothNonNullObserverAlt(LiveData source1, LiveData source2, z result, p_2 block) {
        this.source1 = source1;
        this.source2 = source2;
        this.result = result;
        this.block = block;
    }
}
