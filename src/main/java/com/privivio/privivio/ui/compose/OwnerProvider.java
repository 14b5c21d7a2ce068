/*
 * Wraps a fragment as a Function0 returning that same fragment, which ViewModelStoreProvider kind
 * 2 invokes to reach the fragment's own ViewModelStore.
 */
package com.privivio.privivio.ui.compose;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment owner;

    public OwnerProvider(Fragment storeOwner) {
        super(0);
        owner = storeOwner;
    }

    @Override
    public Object invoke() {
        return owner;
    }
}
