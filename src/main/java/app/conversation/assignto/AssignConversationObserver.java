/*
 * Reacts to a Boolean result of the assign action. On true, it marks the conversations list for
 * refresh and leaves the assign flow by popping the navigation back stack of the fragment given at
 * construction.
 */
package app.conversation.assignto;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.conversation.ui.ConversationsFragment;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.assignto.AssignConversationFragment;

import h.p.c0;

public final class AssignConversationObserver implements c0 {
    public final AssignConversationFragment fragment;

    @Override
    public final void a(Object o) {
        Boolean result = (Boolean) o;
        // False or null leaves the screen unchanged.
        if (Boolean.TRUE.equals(result)) {
            ConversationsFragment.isPendingRefresh = true;
            NavController controller = NavHostFragment.findNavController(fragment);
            // Leave the assign screen together with the conversation detail it was opened from
            controller.popBackStack(R.id.conversationDetail, true);
        }
    }

    public AssignConversationObserver(AssignConversationFragment fragment) {
        this.fragment = fragment;
    }
}
