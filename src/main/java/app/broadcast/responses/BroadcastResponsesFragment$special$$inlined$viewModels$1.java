/*
 * Turns an owner producer into a ViewModelStore. Each invoke calls the producer, casts the result
 * to ViewModelStoreOwner and returns that owner's store; the fragment's view model lookup uses
 * this store.
 */
package app.broadcast.responses;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class BroadcastResponsesFragment$special$$inlined$viewModels$1 extends q.v.c.k_2 implements q.v.b.a {
    public final q.v.b.a $ownerProducer;

    public BroadcastResponsesFragment$special$$inlined$viewModels$1(q.v.b.a ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) $ownerProducer.invoke()).getViewModelStore();
        q.v.c.j_2.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}
