/*
 * Supplies a ViewModel factory lazily for ComposeFragment's delegates. Kinds 0 and 1 both cast the
 * source to a Fragment and return its activity's default factory, so the fragment must be attached
 * when invoke runs.
 */
package com.privivio.privivio.ui.compose;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import q.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object source;

    public FactoryProvider(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // In Java, throw null raises a NullPointerException, so any kind other than 0 or 1
                // fails at invoke time.
                throw null;
            }
            ComponentActivity activity = ((Fragment) source).requireActivity();
            Intrinsics.d(activity, "requireActivity()");
            return activity.getDefaultViewModelProviderFactory();
        }
        ComponentActivity activity = ((Fragment) source).requireActivity();
        Intrinsics.d(activity, "requireActivity()");
        return activity.getDefaultViewModelProviderFactory();
    }
}
