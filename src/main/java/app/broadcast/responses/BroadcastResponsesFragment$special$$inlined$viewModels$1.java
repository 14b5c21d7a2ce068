package app.broadcast.responses;

import h.p.o0;
import h.p.p0;

/**
 * Returns the ViewModelStore of whatever owner the producer gives. It runs only when the view
 * model is first read.
 */
public final class BroadcastResponsesFragment$special$$inlined$viewModels$1 extends q.v.c.k_2 implements q.v.b.a {
    public final q.v.b.a $ownerProducer;

    public BroadcastResponsesFragment$special$$inlined$viewModels$1(q.v.b.a ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        o0 store = ((p0) $ownerProducer.invoke()).q();
        q.v.c.j_2.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}
