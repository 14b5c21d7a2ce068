/*
 * Handles a swipe-to-refresh gesture on the conversations list by restarting paging from the
 * start. It clears the view model's end-reached flag, resets its page to zero and asks it to fetch
 * again, then marks the fragment as loading until the response observer clears it.
 */
package app.conversations.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.privivio.ui.conversations.showall.AllConversationsFragment;
import com.privivio.privivio.ui.conversations.showall.AllConversationsViewModel;

import q.v.c.Intrinsics;

public final class AllConversationsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AllConversationsFragment fragment;

    public AllConversationsRefreshListener(AllConversationsFragment allConversationsFragment) {
        this.fragment = allConversationsFragment;
    }

    @Override
    public final void onRefresh() {
        AllConversationsFragment allConversationsFragment = this.fragment;
        int i = AllConversationsFragment.DEFAULT_INDEX;
        Intrinsics.e(allConversationsFragment, "this$0");
        AllConversationsViewModel viewModel = allConversationsFragment.getViewModel();
        boolean z = allConversationsFragment.isOpenConversation;
        // The flag and page are reset before the fetch so that paging starts over from page zero.
        viewModel.setEndReached(false);
        viewModel.setPage(0);
        viewModel.callEndpoint(z, false);
        allConversationsFragment.setLoading(true);
    }
}
