/*
 * Click handler whose only action is to call clearReplyDraft on the fragment; it holds no other
 * state and triggers nothing else itself.
 */
package app.conversation.detail;

import android.view.View;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

public final class ReloadClickListener implements View.OnClickListener {
    public final ConversationDetailFragment fragment;

    public ReloadClickListener(ConversationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.clearReplyDraft();
    }
}
