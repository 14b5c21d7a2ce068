/*
 * Owner producer for the fragment's view model. Each invoke returns the Fragment from e1 on the
 * held fragment, and the viewModels$1 wrapper turns that Fragment into a ViewModelStore.
 */
package app.broadcast.responses;

public final class BroadcastResponsesFragment$viewModel$2 extends q.v.c.k_2 implements q.v.b.a {
    public final BroadcastResponsesFragment fragment;

    public BroadcastResponsesFragment$viewModel$2(BroadcastResponsesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        androidx.fragment.app.Fragment parentFragment = fragment.e1();
        q.v.c.j_2.d(parentFragment, "requireParentFragment()");
        return parentFragment;
    }
}
