/*
 * A zero-argument provider of a ViewModelStore whose source depends on the kind fixed at
 * construction. The broadcasts fragment passes 0 with itself for the activity-scoped
 * MainViewModel, and 1 with a FragmentOwnerProvider for its own BroadcastsViewModel.
 */
package app.broadcasts;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerProvider extends q.v.c.k_2 implements q.v.b.a {
    public final int kind;

    public final Object owner;

    // Kind 0: the store of the owner fragment's activity; kind 1: the store of the produced owner.
    @Override
    public final Object invoke() {
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // For kind 1, owner must be a producer whose result is a ViewModelStoreOwner; it is
            // invoked on each call, so the owner is looked up late rather than at construction.
            ViewModelStore store = ((ViewModelStoreOwner) ((q.v.b.a) owner).invoke()).getViewModelStore();
            q.v.c.j_2.d(store, "ownerProducer().viewModelStore");
            return store;
        }
        // For kind 0, owner is cast directly, so it must be the fragment type itself, not a
        // producer.
        ComponentActivity activity = ((h.n.c.m_2) owner).c1();
        q.v.c.j_2.d(activity, "requireActivity()");
        ViewModelStore store = activity.getViewModelStore();
        q.v.c.j_2.d(store, "requireActivity().viewModelStore");
        return store;
    }

    public ViewModelOwnerProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }
}
