/*
 * Layout-change listener that, when the watched view's bottom edge moves up, schedules a scroll of
 * the fragment's message list to its newest item.
 */
package app.conversation.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

public final class ScrollToBottomListener implements View.OnLayoutChangeListener {
    public final ConversationDetailFragment fragment;

    public ScrollToBottomListener(ConversationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The layout shrank (e.g. the keyboard opened): scroll to the latest message
        if (bottom < oldBottom) {
            // For example, bottom 1100 against oldBottom 1800 enters here, while equal or larger
            // heights skip the scroll entirely.
            View fragmentView = fragment.getView();
            RecyclerView recyclerView =
                    (RecyclerView) (fragmentView == null ? null : fragmentView.findViewById(R.id.recyclerView));
            if (recyclerView != null) {
                // The scroll is posted 100 ms later rather than run inside the layout callback.
                // The runnable looks the list up again because the fragment's view may be gone by
                // then.
                recyclerView.postDelayed(new ScrollToLatestRunnable(fragment), 100L);
            }
        }
    }
}
