/*
 * Lazily yields the ViewModelStore that decides a view model's scope, choosing by kind when
 * invoked rather than when built. Kinds 0 and 1 treat the owner as a Fragment and return its
 * hosting activity's store, so those view models outlive the fragment. Kind 2 treats the owner as
 * a function that produces a ViewModelStoreOwner and returns that owner's store.
 */
package app.activity.schedule;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import q.v.c.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0<ViewModelStore> {
    /**
     * Selects how owner is cast: as a Fragment for 0 and 1, as a Function0 for 2. A mismatched
     * kind and owner fail with ClassCastException on invoke.
     */
    public final int kind;
    public final Object owner;

    public ViewModelStoreProvider(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any kind other than 0, 1 or 2 throws NullPointerException.
                    throw null;
                }
                // the owner is a producer of the store owner here
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.owner).invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
            // requireActivity throws IllegalStateException if the fragment is not attached at the
            // time of the call.
            ComponentActivity requireActivity = ((Fragment) this.owner).requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ViewModelStore viewModelStore = requireActivity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
        ComponentActivity requireActivity = ((Fragment) this.owner).requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
