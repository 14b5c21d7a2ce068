/*
 * Reacts to each conversations-list response published to the fragment. The first status constant
 * shows the loading indicator. The second unpacks a pair of a response and an append flag, then
 * either appends the conversations to the adapter or replaces its contents, and clears both the
 * adapter's and the fragment's loading state. The third clears loading and shows a short toast
 * with the error message.
 */
package app.conversations.list;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.privivio.poop.commons.vo.Resource;

import com.privivio.privivio.data.conversations.ConversationDatum;
import com.privivio.privivio.data.conversations.ConversationsResponse;
import com.privivio.privivio.ui.conversations.showall.AllConversationsFragment;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import q.v.c.Intrinsics;

import app.util.MessageFormatter;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ConversationsResponseObserver implements Observer {
    public final AllConversationsFragment fragment;

    public ConversationsResponseObserver(AllConversationsFragment allConversationsFragment) {
        this.fragment = allConversationsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AllConversationsFragment allConversationsFragment = this.fragment;
        Resource resource2 = (Resource) obj;
        int i = AllConversationsFragment.DEFAULT_INDEX;
        Objects.requireNonNull(allConversationsFragment);
        Timber.d(Intrinsics.j("observeConversationsResponse() called with: response = ", resource2.status), new Object[0]);
        // Statuses are matched by ordinal position, so reordering the status enum would change
        // which branch runs.
        int ordinal = resource2.status.ordinal();
        if (ordinal == 0) {
            allConversationsFragment.setLoading(true);
        } else if (ordinal == 1) {
            Pair pair = (Pair) resource2.data;
            Boolean bool;
            boolean booleanValue;
            // A missing pair or a null second element counts as a fresh load rather than an
            // append.
            if (pair != null && (bool = (Boolean) pair.getSecond()) != null) {
                booleanValue = bool;
            } else {
                booleanValue = false;
            }
            ArrayList arrayList = new ArrayList();
            Pair pair2 = (Pair) resource2.data;
            List<ConversationDatum> list = null;
            if (pair2 != null) {
                ConversationsResponse response = (ConversationsResponse) pair2.getFirst();
                if (response != null) {
                    list = response.getConversationData();
                }
            }
            // A missing response or a null conversation list becomes an empty list, so a replace
            // then empties the adapter.
            arrayList.addAll(list == null ? EmptyList.INSTANCE : list);
            if (booleanValue) {
                // Passes itemCount - 1 as the position; for example, 9 when the adapter holds 10
                // items.
                allConversationsFragment.getAdapter().addItems(arrayList, allConversationsFragment.getAdapter().getItemCount() - 1);
            } else {
                allConversationsFragment.getAdapter().setItems(arrayList);
            }
            allConversationsFragment.getAdapter().setLoading(false);
            allConversationsFragment.setLoading(false);
        } else if (ordinal == 2) {
            allConversationsFragment.setLoading(false);
            Context context = allConversationsFragment.getContext();
            // No toast appears when the fragment has no context, and a null message falls back to
            // Unknown Error.
            if (context != null) {
                String str = resource2.message;
                MessageFormatter.showToast(context, str == null ? "Unknown Error" : str, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
            }
        }
    }
}
