/*
 * Resolves a view model store on demand for ChildCommentsFragment's Lazy view model holders,
 * choosing the source by the code fixed at construction. ChildCommentsFragment uses codes 0 and 1
 * with itself as target, and code 2 with an OwnerProvider wrapping itself.
 */
package com.privivio.privivio.ui.compose.media.childcomments;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies a view model store: for 0 and 1 the activity's store, for 2 the store of the owner that target produces.
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final int which;
    public final Object target;

    @Override
    public final ViewModelStore invoke() {
        // The type target must have depends on which: a Fragment for 0 and 1, and a Function0
        // returning a ViewModelStoreOwner for 2. A mismatch fails with ClassCastException, and any
        // other code fails with a NullPointerException from throw null.
        if (this.which != 0) {
            if (this.which != 1) {
                if (this.which != 2) {
                    throw null;
                }
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.target).invoke()).getViewModelStore();
                return viewModelStore;
            }
            // requireActivity throws IllegalStateException if the fragment is not attached.
            ComponentActivity requireActivity = ((Fragment) this.target).requireActivity();
            ViewModelStore viewModelStore2 = requireActivity.getViewModelStore();
            return viewModelStore2;
        }
        ComponentActivity requireActivity2 = ((Fragment) this.target).requireActivity();
        ViewModelStore viewModelStore3 = requireActivity2.getViewModelStore();
        return viewModelStore3;
    }

    public ViewModelStoreProvider(int which, Object target) {
        super(0);
        this.which = which;
        this.target = target;
    }
}
