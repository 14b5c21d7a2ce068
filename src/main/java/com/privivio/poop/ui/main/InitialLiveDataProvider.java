/*
 * Creates a new MutableLiveData of Integer with no value on each invoke; the shared FIRST and
 * SECOND instances serve as SharedViewModel's two lazy initializers.
 */
package com.privivio.poop.ui.main;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import q.v.c.Lambda;

public final class InitialLiveDataProvider extends Lambda implements Function0<MutableLiveData<Integer>> {
    public static final InitialLiveDataProvider FIRST = new InitialLiveDataProvider(0);
    public static final InitialLiveDataProvider SECOND = new InitialLiveDataProvider(1);
    public final int index$delegate;

    public final MutableLiveData<Integer> invoke() {
        switch (this.index$delegate) {
            case 0:
                return (MutableLiveData<Integer>) (new MutableLiveData());
            case 1:
                return (MutableLiveData<Integer>) (new MutableLiveData());
            default:
                // An index other than 0 or 1 throws a NullPointerException here, so only the two
                // constants are usable.
                throw null;
        }
    }

    public InitialLiveDataProvider(int index) {
        super(0);
        this.index$delegate = index;
    }
}
