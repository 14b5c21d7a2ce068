/*
 * Supplier that ComposeAttachmentFragment gives to its view model lazy. invoke computes its result
 * from the fragment given at construction.
 */
package app.compose.broadcast;

public final class ViewModelFactoryProvider extends q.v.c.k_2 implements q.v.b.a {
    public final h.n.c.m_2 $this_activityViewModels;

    @Override
    public Object invoke() {
        return b.i.a.a.a.A0(this.$this_activityViewModels, "requireActivity()");
    }

    public ViewModelFactoryProvider(h.n.c.m_2 fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
