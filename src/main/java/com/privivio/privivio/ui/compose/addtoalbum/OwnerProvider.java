/*
 * Returns the fragment it was built with; ActivityStoreProvider calls it for index 3 to use that
 * fragment's own store.
 */
package com.privivio.privivio.ui.compose.addtoalbum;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
