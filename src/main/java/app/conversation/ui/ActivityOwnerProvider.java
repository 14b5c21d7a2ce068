/*
 * Zero-argument function that passes the held owner and the text "requireActivity()" to
 * MessageFormatter.activityViewModelFactory and returns the result; ConversationsFragment supplies
 * it when building mainViewModel.
 */
package app.conversation.ui;

import app.util.MessageFormatter;
import q.v.b.Function0;
import q.v.c.Lambda;

public final class ActivityOwnerProvider extends Lambda implements Function0 {
    public final h.n.c.m_2 owner;

    public ActivityOwnerProvider(h.n.c.m_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return MessageFormatter.activityViewModelFactory(owner, "requireActivity()");
    }
}
