/*
 * Supplies a ViewModelStore lazily for ComposeFragment's ViewModel delegates, choosing the store
 * by kind. Kinds 0 and 1 cast the source to a Fragment and return its activity's store, so view
 * models resolved through them are shared with the host activity. Kind 2 treats the source as a
 * Function0, invokes it to get a ViewModelStoreOwner and returns that owner's store. Any other
 * kind throws a NullPointerException through throw null.
 */
package com.privivio.privivio.ui.compose;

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
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                // The owner is fetched on every invoke rather than kept, so the source Function0
                // decides each time whose store is used.
                ViewModelStore ownerStore = ((ViewModelStoreOwner) ((Function0) source).invoke()).getViewModelStore();
                Intrinsics.d(ownerStore, "ownerProducer().viewModelStore");
                return ownerStore;
            }
            ComponentActivity activity = ((Fragment) source).requireActivity();
            Intrinsics.d(activity, "requireActivity()");
            ViewModelStore activityStore = activity.getViewModelStore();
            Intrinsics.d(activityStore, "requireActivity().viewModelStore");
            return activityStore;
        }
        ComponentActivity activity = ((Fragment) source).requireActivity();
        Intrinsics.d(activity, "requireActivity()");
        ViewModelStore activityStore = activity.getViewModelStore();
        Intrinsics.d(activityStore, "requireActivity().viewModelStore");
        return activityStore;
    }
}
