/*
 * Updates the conversation info screen when a conversation status change comes back: loading turns
 * the fragment's loading state on, success rewrites the status text from the view model's isOpen()
 * and turns loading off, and an error toasts a message and turns loading off.
 */
package app.conversation.message;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import app.util.MessageFormatter;

import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment;

public final class ConversationStatusObserver implements Observer {
    public final ConversationInfoFragment fragment;

    public ConversationStatusObserver(ConversationInfoFragment conversationInfoFragment) {
        this.fragment = conversationInfoFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ConversationInfoFragment conversationInfoFragment = this.fragment;
        Resource resource = (Resource) value;
        ConversationInfoFragment companion = ConversationInfoFragment.Companion;
        Status status = resource == null ? null : resource.status;
        // A null resource or status gives -1 and does nothing; ERROR is 1, LOADING 2, any other
        // status 3.
        int i = status == null ? -1 : status == Status.ERROR ? 1 : status == Status.LOADING ? 2 : 3;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    conversationInfoFragment.updateStatusText(conversationInfoFragment.getViewModel().isOpen());
                    conversationInfoFragment.updateLoadingState(false);
                }
            } else {
                conversationInfoFragment.updateLoadingState(true);
            }
        } else {
            // Skipped without a context, but loading is still cleared below; a null message falls
            // back to fixed text.
            Context context = conversationInfoFragment.getContext();
            if (context != null) {
                String message = resource.message;
                MessageFormatter.showToast(context, message == null ? "Something wrong with update conversation status" : message, 0,
                        "makeText(this, message, \u2026ly {\n        show()\n    }");
            }
            conversationInfoFragment.updateLoadingState(false);
        }
    }
}
