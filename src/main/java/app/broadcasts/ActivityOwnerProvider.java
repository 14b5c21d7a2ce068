/*
 * Holds one object and, when invoked with no arguments, returns the result of b.i.a.a.a.A0 called
 * on it with a fixed label.
 */
package app.broadcasts;

public final class ActivityOwnerProvider extends q.v.c.k_2 implements q.v.b.a {
    public final h.n.c.m_2 activity;

    @Override
    public Object invoke() {
        return b.i.a.a.a.A0(activity, "requireActivity()");
    }

    public ActivityOwnerProvider(h.n.c.m_2 activity) {
        super(0);
        this.activity = activity;
    }
}
