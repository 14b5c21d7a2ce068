/*
 * Runs a conversation search in ConversationsFragment when the search action fires in the text
 * view this listener serves. It then hides the additional-filter list and the keyboard.
 */
package app.conversation.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.common.util.ViewExtensionsKt;
import com.privivio.privivio.R;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ConversationsFragment fragment;

    public SearchEditorActionListener(ConversationsFragment that) {
        fragment = that;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        ConversationsFragment conversationsFragment = fragment;
        boolean isPendingRefresh = ConversationsFragment.isPendingRefresh;

        q.v.c.j_2.e(conversationsFragment, "this$0");

        // Only IME_ACTION_SEARCH is consumed, by returning true; any other action returns false,
        // so the view's default handling still runs.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            conversationsFragment.searchConversations();
            View rootView = conversationsFragment.H;
            // The lookup expects the fragment's H view to contain recyclerViewAdditionalFilter,
            // since setVisibility is called on the result.
            View recyclerViewAdditionalFilter = rootView == null ? null : rootView.findViewById(R.id.recyclerViewAdditionalFilter);
            q.v.c.j_2.d(recyclerViewAdditionalFilter, "recyclerViewAdditionalFilter");
            recyclerViewAdditionalFilter.setVisibility(View.GONE);
            ViewExtensionsKt.hideKeyboardInFragment(conversationsFragment);
            return true;
        }

        return false;
    }
}
