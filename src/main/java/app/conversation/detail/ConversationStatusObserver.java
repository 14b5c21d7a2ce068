/*
 * Observer on the conversation detail screen. For each emitted Resource whose status has ordinal
 * 1, it asks the main view model to reload the unread conversation count, and it ignores every
 * other status.
 */
package app.conversation.detail;

import androidx.lifecycle.Observer;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;
import com.privivio.privivio.ui.main.MainViewModel;

import com.privivio.poop.commons.vo.Resource;

public final class ConversationStatusObserver implements Observer {
    public final ConversationDetailFragment fragment;

    public ConversationStatusObserver(ConversationDetailFragment conversationDetailFragment) {
        this.fragment = conversationDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ConversationDetailFragment conversationDetailFragment = this.fragment;
        Resource resource2 = (Resource) obj;
        int i = ConversationDetailFragment.defaultPosition;
        // The cast value is dereferenced directly, so each emission is expected to be a non-null
        // resource.
        if (resource2.status.ordinal() == 1) {
            conversationDetailFragment.getMainViewModel().loadUnreadConversationCount2();
        }
    }
}
