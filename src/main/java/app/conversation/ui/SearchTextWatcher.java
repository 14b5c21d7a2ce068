/*
 * Switches the conversations screen between search mode and list mode after every text change,
 * driven by the flag z. When z is true, the additional filter list shows, pull-to-refresh is
 * disabled and the view model's searchMode is set. When z is false, the filter list is hidden,
 * every filter in the first adapter is deselected and redrawn through the second, conversations
 * reload, and pull-to-refresh is enabled again.
 */
package app.conversation.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.privivio.R;

import java.util.Iterator;

public final class SearchTextWatcher implements TextWatcher {
    public final ConversationsFragment owner;


    public SearchTextWatcher(ConversationsFragment conversationsFragment) {
        this.owner = conversationsFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean z = !q.a0.h_2.n(String.valueOf(editable));
        View view = this.owner.H;
        View recyclerView = view == null ? null : view.findViewById(R.id.recyclerViewAdditionalFilter);
        q.v.c.j_2.d(recyclerView, "recyclerViewAdditionalFilter");
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden list takes no space.
        recyclerView.setVisibility(z ? 0 : 8);
        if (!z) {
            ConversationsFragment conversationsFragment = this.owner;
            boolean z2 = ConversationsFragment.isPendingRefresh;
            Iterator it = ((com.mikepenz.fastadapter.adapters.ItemAdapter) conversationsFragment.getFilterAdapters().getFirst()).getAdapterItems().iterator();
            while (it.hasNext()) {
                ((FilterItem) it.next()).setSelected(false);
            }
            ((com.mikepenz.fastadapter.FastAdapter) this.owner.getFilterAdapters().getSecond()).notifyAdapterDataSetChanged();
            this.owner.loadConversations();
        }
        View view2 = this.owner.H;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) (view2 == null ? null : view2.findViewById(R.id.swipeRefreshLayout));
        boolean z3 = !z;
        swipeRefreshLayout.setEnabled(z3);
        ConversationsFragment conversationsFragment2 = this.owner;
        boolean z4 = ConversationsFragment.isPendingRefresh;
        // The view model's searchMode always matches the visibility of the filter list set above.
        conversationsFragment2.getConversationViewModel().searchMode = z;
    }

    /**
     * TextWatcher requires this method and onTextChanged; only the final text matters here.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
