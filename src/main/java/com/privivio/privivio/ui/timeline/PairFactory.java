/*
 * Stateless two-argument function that packs a String and an Integer into a kotlin Pair; arguments
 * of any other type fail the casts with ClassCastException.
 */
package com.privivio.privivio.ui.timeline;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PairFactory extends Lambda implements Function2 {
    public static final PairFactory INSTANCE = new PairFactory();

    public PairFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object str, Object num) {
        return new Pair<>((String) str, (Integer) num);
    }
}
