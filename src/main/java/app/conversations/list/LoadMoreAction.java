/*
 * Loads the next page of conversations when invoked as a no-argument function. It first shows the
 * adapter's loading indicator. It then advances the view model's page by one, for example from 2
 * to 3, and calls the endpoint with the second argument true, where a refresh passes false.
 */
package app.conversations.list;

import com.privivio.privivio.ui.conversations.showall.AllConversationsFragment;
import com.privivio.privivio.ui.conversations.showall.AllConversationsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import q.v.c.Lambda;

public final class LoadMoreAction extends Lambda implements Function0<Unit> {
    public final AllConversationsFragment fragment;

    public LoadMoreAction(AllConversationsFragment allConversationsFragment) {
        super(0);
        this.fragment = allConversationsFragment;
    }

    @Override
    public Unit invoke() {
        AllConversationsFragment allConversationsFragment = this.fragment;
        int i = AllConversationsFragment.DEFAULT_INDEX;
        allConversationsFragment.getAdapter().setLoading(true);
        AllConversationsViewModel viewModel = this.fragment.getViewModel();
        boolean z = this.fragment.isOpenConversation;
        viewModel.setPage(viewModel.getPage() + 1);
        viewModel.callEndpoint(z, true);
        return Unit.INSTANCE;
    }
}
