package app.conversation.detail;

import androidx.lifecycle.Observer;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

import timber.log.Timber;

public final class UploadFilesObserver implements Observer {
    public final ConversationDetailFragment fragment;

    public UploadFilesObserver(ConversationDetailFragment conversationDetailFragment) {
        this.fragment = conversationDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ConversationDetailFragment conversationDetailFragment = this.fragment;
        int i = ConversationDetailFragment.defaultPosition;
        // The emitted flag is unused: every emission, true, false or the null a closed thread
        // leaves, re-evaluates the reply button.
        Timber.d("observeUploadFiles() called", new Object[0]);
        conversationDetailFragment.updateReplyButton();
    }
}
