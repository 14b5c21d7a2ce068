/*
 * Function0 that returns the fragment it was built with, so that kind 2 of ViewModelStoreProvider
 * can obtain that fragment's own ViewModelStore.
 */
package com.privivio.poop.ui.create;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {

    public final Fragment owner;

    @Override
    public Fragment invoke() {
        return owner;
    }

    public OwnerProvider(Fragment storeOwner) {
        super(0);
        owner = storeOwner;
    }
}
