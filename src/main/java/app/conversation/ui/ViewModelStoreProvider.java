/*
 * Supplies a ViewModelStore on demand, with the source chosen by the mode fixed at construction.
 * Mode 0 casts owner to h.n.c.m_2 and returns the store of the ComponentActivity its c1() gives;
 * mode 1 casts owner to Function0, invokes it and returns the store of the ViewModelStoreOwner it
 * yields.
 */
package app.conversation.ui;

import androidx.activity.ComponentActivity;

import q.v.b.Function0;
import q.v.c.Intrinsics;
import q.v.c.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * Only 0 and 1 return a store; any other value reaches throw null, which raises
     * NullPointerException. owner's type has to suit the mode or the cast fails.
     */
    public final int mode;
    public final Object owner;

    public ViewModelStoreProvider(int mode, Object owner) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                ComponentActivity requireActivity = ((h.n.c.m_2) owner).c1();
                Intrinsics.d(requireActivity, "requireActivity()");
                androidx.lifecycle.ViewModelStore store = requireActivity.getViewModelStore();
                Intrinsics.d(store, "requireActivity().viewModelStore");
                return store;
            case 1:
                // The owner function is invoked on each call, so the store comes from whatever
                // owner it returns at that moment.
                androidx.lifecycle.ViewModelStore store2 = ((androidx.lifecycle.ViewModelStoreOwner) ((Function0) owner).invoke()).getViewModelStore();
                Intrinsics.d(store2, "ownerProducer().viewModelStore");
                return store2;
            default:
                throw null;
        }
    }
}
