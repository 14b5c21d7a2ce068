/*
 * Lazily yields the ViewModelStore a view model should live in. For indices 0, 1 and 2 the owner
 * is a Fragment, and its host activity's store is returned, so the view model is shared by
 * everything scoped to that activity. For index 3 the owner is a Function0 that produces a
 * ViewModelStoreOwner, and that owner's own store is returned. AddToAlbumFragment pairs index 3
 * with OwnerProvider to keep a view model in the fragment itself.
 */
package com.privivio.privivio.ui.compose.addtoalbum;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    /**
     * 0 to 2 select the activity store; 3 selects the store of the owner returned by the producer.
     */
    public final int index;

    /**
     * Its type depends on index: a Fragment for 0 to 2, a Function0 for 3.
     */
    public final Object owner;

    @Override
    public final Object invoke() {
        ViewModelStore store;
        ComponentActivity activity;
        final int index = this.index;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        // Any index outside 0 to 3 ends here with a NullPointerException.
                        throw null;
                    } else {
                        // The producer is invoked when the store is requested, so the owner is
                        // looked up only at that moment.
                        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.owner).invoke()).getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                        return viewModelStore;
                    }
                } else {
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, so this must not run during fragment construction.
                    activity = ((Fragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    store = activity.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                    return store;
                }
            } else {
                activity = ((Fragment) this.owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                store = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            }
        } else {
            activity = ((Fragment) this.owner).requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            store = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
            return store;
        }
    }

    public ActivityStoreProvider(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
