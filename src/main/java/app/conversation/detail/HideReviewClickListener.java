/*
 * Click handler that leaves selection mode in the conversation detail adapter by reporting false
 * to the adapter's callbacks; the clicked view is not used.
 */
package app.conversation.detail;

import android.view.View;

public final class HideReviewClickListener implements View.OnClickListener {
    public final ConversationDetailAdapter adapter;

    public HideReviewClickListener(ConversationDetailAdapter conversationDetailAdapter) {
        this.adapter = conversationDetailAdapter;
    }

    @Override
    public final void onClick(View view) {
        ConversationDetailAdapter conversationDetailAdapter = this.adapter;
        conversationDetailAdapter.getCallbacks().onSelectionModeChanged(false);
    }
}
