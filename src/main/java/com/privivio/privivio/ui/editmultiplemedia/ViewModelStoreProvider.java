/*
 * Supplies a ViewModelStore chosen by kind. Kind 0 treats source as a Fragment and returns its
 * activity's store; kind 1 treats source as a Function0 producing a ViewModelStoreOwner and
 * returns that owner's store.
 */
package com.privivio.privivio.ui.editmultiplemedia;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import q.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object source;

    public ViewModelStoreProvider(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity() throws IllegalStateException if the fragment is not attached,
                // so invoke must run after attachment.
                ComponentActivity activity = ((Fragment) this.source).requireActivity();
                Intrinsics.d(activity, "requireActivity()");
                ViewModelStore activityStore = activity.getViewModelStore();
                Intrinsics.d(activityStore, "requireActivity().viewModelStore");
                return activityStore;
            case 1:
                ViewModelStore ownerStore = ((ViewModelStoreOwner) ((Function0) this.source).invoke()).getViewModelStore();
                Intrinsics.d(ownerStore, "ownerProducer().viewModelStore");
                return ownerStore;
            default:
                // Any other kind throws NullPointerException, because throwing null raises one.
                throw null;
        }
    }
}
