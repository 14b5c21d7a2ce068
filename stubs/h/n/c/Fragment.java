// The second obfuscated spelling of androidx.fragment.app.Fragment: the same bridge as h.n.c.m_2.
package h.n.c;

public class Fragment extends m_2 {
    public Fragment() {
        super();
    }

    public Fragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
