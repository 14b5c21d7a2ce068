/*
 * Pull-to-refresh handler for the conversation detail screen that reloads all of the fragment's
 * data on each swipe; LoadingStateObserver makes the same reloadAll call after SUCCESS.
 */
package app.conversation.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ConversationDetailFragment fragment;

    public SwipeRefreshListener(ConversationDetailFragment conversationDetailFragment) {
        this.fragment = conversationDetailFragment;
    }

    @Override
    public final void onRefresh() {
        ConversationDetailFragment conversationDetailFragment = this.fragment;
        int i = ConversationDetailFragment.defaultPosition;
        conversationDetailFragment.reloadAll();
    }
}
