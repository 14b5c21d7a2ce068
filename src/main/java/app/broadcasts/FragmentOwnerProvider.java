/*
 * A zero-argument provider that returns the held fragment; ViewModelOwnerProvider kind 1 reads
 * that fragment's store.
 */
package app.broadcasts;

public final class FragmentOwnerProvider extends q.v.c.k_2 implements q.v.b.a {
    public final h.n.c.m_2 fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentOwnerProvider(h.n.c.m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
