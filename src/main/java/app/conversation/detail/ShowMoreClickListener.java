/*
 * Toggle for a header list that switches between the first two items and the full list. Each click
 * flips the shared flag, relabels the clicked view's more text, and hands the header adapter
 * either the first two items or the whole list.
 */
package app.conversation.detail;

import android.view.View;
import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class ShowMoreClickListener implements View.OnClickListener {
    /**
     * This is a shared Ref, so the flag persists across clicks and is visible to whoever created
     * the listener; true means collapsed.
     */
    public final Ref.BooleanRef showLess;
    public final ConversationDetailFragment fragment;
    public final int count;
    public final List items;

    public ShowMoreClickListener(Ref.BooleanRef booleanRef, ConversationDetailFragment conversationDetailFragment, int total, List list) {
        showLess = booleanRef;
        fragment = conversationDetailFragment;
        count = total;
        items = list;
    }

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef booleanRef = this.showLess;
        ConversationDetailFragment conversationDetailFragment = this.fragment;
        int total = this.count;
        List list = this.items;
        int position = ConversationDetailFragment.defaultPosition;
        // The flag is flipped before relabeling, so the label describes the new state. For
        // example, a total of 5 when collapsed formats plus_more with 3.
        booleanRef.element = !booleanRef.element;
        ((TextView) view.findViewById(R.id.textViewMore)).setText(booleanRef.element
                ? conversationDetailFragment.k0(R.string.plus_more, Integer.valueOf(total - 2))
                : conversationDetailFragment.j0(R.string.show_less));
        b.a.a.a.a.a headerAdapter = conversationDetailFragment.getHeaderAdapter();
        // Collapsed: only the first two items are shown
        if (booleanRef.element) {
            list = list == null ? null : q.q.f.H(list, 2);
        }
        headerAdapter.M(list);
    }
}
