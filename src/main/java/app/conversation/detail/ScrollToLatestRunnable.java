/*
 * Runnable that smooth-scrolls the fragment's message list toward its end, doing nothing when the
 * fragment's view or the list is no longer present.
 */
package app.conversation.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

public final class ScrollToLatestRunnable implements Runnable {
    public final ConversationDetailFragment fragment;

    public ScrollToLatestRunnable(ConversationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View fragmentView = fragment.getView();
        RecyclerView recyclerView =
                (RecyclerView) (fragmentView == null ? null : fragmentView.findViewById(R.id.recyclerView));
        if (recyclerView != null) {
            View currentView = fragment.getView();
            RecyclerView.Adapter adapter =
                    ((RecyclerView) (currentView != null ? currentView.findViewById(R.id.recyclerView) : null))
                            .getAdapter();
            // The target position is the adapter's item count, e.g. 12 for twelve messages, or -1
            // when the list has no adapter set.
            recyclerView.smoothScrollToPosition(adapter == null ? -1 : adapter.getItemCount());
        }
    }
}
