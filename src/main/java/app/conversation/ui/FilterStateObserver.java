/*
 * Updates the filter badge on ConversationsFragment when the observed filter state changes. a
 * receives a Pair and treats filters as present when its first value is set or its second is a
 * non-empty collection. In that case the badge drawable and frameLayoutFilter go to b_2.a and the
 * drawable becomes the frame's foreground; otherwise they go to b_2.b and the foreground is
 * cleared.
 */
package app.conversation.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.privivio.privivio.R;

import java.util.Collection;

public final class FilterStateObserver implements h.p.c0 {
    public final ConversationsFragment fragment;

    public FilterStateObserver(ConversationsFragment that) {
        fragment = that;
    }

    @Override
    public final void a(Object obj) {
        ConversationsFragment conversationsFragment = fragment;
        kotlin.Pair pair = (kotlin.Pair) obj;
        boolean isPendingRefresh = ConversationsFragment.isPendingRefresh;

        q.v.c.j_2.e(conversationsFragment, "this$0");

        // No filters when the first value is unset and the second is null or empty.
        boolean isFilterEmpty = (pair.getFirst() != null) ?
                false :
                (pair.getSecond() == null || ((Collection) pair.getSecond()).isEmpty());

        String message = q.v.c.j_2.j("noFilters = ", isFilterEmpty);
        y.a.a.d.d(message, new Object[0]);

        // For example, Pair(null, empty list) and Pair(null, null) count as no filters, while
        // Pair(null, one entry) or any non-null first value counts as filtered.
        if (isFilterEmpty) {
            View rootView = conversationsFragment.H;
            FrameLayout frameLayoutFilter = (FrameLayout) (rootView == null ? null : rootView.findViewById(R.id.frameLayoutFilter));
            b.v.a.d.d.b_2.b(conversationsFragment.getBadgeDrawable(), frameLayoutFilter);
            frameLayoutFilter.setForeground(null);
        } else {
            View rootView = conversationsFragment.H;
            FrameLayout frameLayoutFilter = (FrameLayout) (rootView == null ? null : rootView.findViewById(R.id.frameLayoutFilter));
            b.v.a.d.d.b_2.a(conversationsFragment.getBadgeDrawable(), frameLayoutFilter, null);
            frameLayoutFilter.setForeground(conversationsFragment.getBadgeDrawable());
        }
    }
}
