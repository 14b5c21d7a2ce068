/*
 * Stateless combiner that casts its two arguments to String and Integer and returns them as a
 * kotlin Pair; arguments of any other type throw ClassCastException.
 */
package com.privivio.privivio.ui.alnotix;

import kotlin.Pair;
import q.v.b.p_2;
import q.v.c.k_2;

public final class PairCombiner extends k_2 implements p_2 {
    public static final PairCombiner INSTANCE = new PairCombiner();

    public PairCombiner() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        String schoolName = (String) first;
        Integer year = (Integer) second;
        return new Pair<>(schoolName, year);
    }
}
