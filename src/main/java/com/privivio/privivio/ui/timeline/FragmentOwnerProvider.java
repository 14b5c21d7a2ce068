/*
 * Returns the fragment it was built with, so a caller asking for a store owner gets that fragment
 * and its own view model scope.
 */
package com.privivio.privivio.ui.timeline;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment owner;

    @Override
    public Fragment invoke() {
        return this.owner;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }
}
