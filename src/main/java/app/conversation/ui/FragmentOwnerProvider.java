/*
 * Function that returns the held owner on every invoke; ConversationsFragment passes it, holding
 * itself, to ViewModelStoreProvider mode 1.
 */
package app.conversation.ui;

import q.v.b.Function0;
import q.v.c.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final h.n.c.m_2 owner;

    public FragmentOwnerProvider(h.n.c.m_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner;
    }
}
