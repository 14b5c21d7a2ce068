/*
 * Observes conversation Resource updates and mirrors their status onto the fragment's loading
 * indicator, ignoring null values.
 */
package app.conversation.detail;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

import com.privivio.poop.commons.vo.Resource;
import h.p.Observer;

public final class ConversationStateObserver implements Observer {
    public final ConversationDetailFragment fragment;

    public ConversationStateObserver(ConversationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        // A closed thread leaves null here (ConversationDetailFragment.onDestroy); nothing to show.
        if (resource == null) {
            return;
        }
        // Only the first status constant shows the loading state
        int ordinal = resource.status.ordinal();
        // Ordinal 0 turns loading on, ordinals 1 and 2 turn it off, and any higher ordinal leaves
        // the indicator as it was. The mapping follows the declaration order of the status
        // constants, so reordering them changes what each branch means.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    fragment.updateLoadingState(false);
                }
            } else {
                fragment.updateLoadingState(false);
            }
        } else {
            fragment.updateLoadingState(true);
        }
    }
}
