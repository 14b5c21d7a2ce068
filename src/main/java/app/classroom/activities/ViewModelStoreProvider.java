/*
 * Produces a ViewModelStore chosen by kind. Kinds 0 and 1 take the hosting activity's store from a
 * fragment target. Kind 2 calls a Function0 target and takes the store of the owner it returns.
 * Any other kind throws NullPointerException.
 */
package app.classroom.activities;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int i = kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                // Store of the owner produced by the given owner provider
                ViewModelStore store = ((ViewModelStoreOwner) ((Function0) target).invoke()).getViewModelStore();
                return store;
            }
            ComponentActivity activity = ((Fragment) target).requireActivity();
            ViewModelStore store = activity.getViewModelStore();
            return store;
        }
        ComponentActivity activity = ((Fragment) target).requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }

    public ViewModelStoreProvider(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

}
