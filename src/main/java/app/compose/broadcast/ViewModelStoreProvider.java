/*
 * Supplier of the view model store for ComposeAttachmentFragment's lazy. The messages passed with
 * the call name requireActivity().viewModelStore.
 */
package app.compose.broadcast;

public final class ViewModelStoreProvider extends q.v.c.k_2 implements q.v.b.a {
    public final h.n.c.m_2 $this_activityViewModels;

    @Override
    public Object invoke() {
        return b.i.a.a.a.H0(this.$this_activityViewModels, "requireActivity()", "requireActivity().viewModelStore");
    }

    public ViewModelStoreProvider(h.n.c.m_2 fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
