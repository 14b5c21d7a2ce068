/*
 * Zero-argument function returning the fragment it wraps. ViewModelStoreProvider kind 1 invokes it
 * and reads that fragment's ViewModelStore, which scopes a view model to the fragment.
 */
package com.privivio.privivio.ui.editmultiplemedia;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels;
    }
}
