/*
 * A no-argument function that resolves the owner through ownerProducer each time it runs and
 * returns that owner's ViewModelStore, so the view model is stored with whichever owner the
 * producer returns.
 */
package com.privivio.privivio.ui.album.movetoalbum;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import q.v.b.Function0;
import q.v.c.Intrinsics;
import q.v.c.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override // q.v.b.Function0
    public final ViewModelStore invoke() {
        // The producer must return a ViewModelStoreOwner; any other result throws
        // ClassCastException at this cast.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
