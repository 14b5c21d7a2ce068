/*
 * A no-argument function that returns the fragment given at construction; ViewModelStoreProvider
 * calls it to find the store owner.
 */
package com.privivio.privivio.ui.album.edit;

import androidx.fragment.app.Fragment;

import q.v.b.Function0;
import q.v.c.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment storeOwner;

    public FragmentProvider(Fragment storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override // q.v.b.Function0
    public final Fragment invoke() {
        return this.storeOwner;
    }
}
