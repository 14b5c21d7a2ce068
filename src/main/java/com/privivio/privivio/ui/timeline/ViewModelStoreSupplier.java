/*
 * Picks the ViewModelStore that a lazily created view model lives in, chosen by the kind given at
 * construction; owner must match that kind.
 */
package com.privivio.privivio.ui.timeline;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 expects owner to be a Fragment and returns its activity's store, so the view
            // model is shared across that activity.
            case 0:
                ComponentActivity requireActivity = ((Fragment) this.owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                ViewModelStore viewModelStore = requireActivity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            // Kind 1 expects owner to be a Function0 returning a ViewModelStoreOwner, such as
            // FragmentOwnerProvider, and returns that owner's store.
            case 1:
                ViewModelStore viewModelStore2 =
                        ((ViewModelStoreOwner) ((Function0) this.owner).invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "ownerProducer().viewModelStore");
                return viewModelStore2;
            // Any other kind throws a NullPointerException.
            default:
                throw null;
        }
    }

    public ViewModelStoreSupplier(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }
}
