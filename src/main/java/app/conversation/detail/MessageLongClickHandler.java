/*
 * Two-argument function object for a long press on a conversation row; it returns whether the
 * press was handled. For a ConversationMessage that MessageRules marks neither not-selectable nor
 * read-only, a selected view clears the adapter's selection and an unselected view calls
 * select(position). Both branches then call invalidateOptionsMenu on fragment.c1(), and the result
 * is true.
 */
package app.conversation.detail;

import android.view.View;

import app.common.util.ViewExtensionsKt;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageLongClickHandler extends Lambda implements Function2 {
    public final ConversationDetailAdapter owner;
    public final ConversationDetailFragment fragment;

    public MessageLongClickHandler(ConversationDetailAdapter owner, ConversationDetailFragment fragment) {
        super(2);
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        View view = (View) p1;
        int position = ((Number) p2).intValue();
        String message = Intrinsics.stringPlus("ConversationDetailAdapter onLongClick = ", position);
        boolean handled = false;
        y.a.a.d.d(message, new Object[0]);
        try {
            ConversationMessage item = (ConversationMessage) owner.items.get(position);
            if (!MessageRules.isNotSelectable(item) && !MessageRules.isReadOnly(item)) {
                if (view.isSelected()) {
                    owner.clearSelection();
                    fragment.c1().invalidateOptionsMenu();
                } else {
                    owner.select(position);
                    fragment.c1().invalidateOptionsMenu();
                }
                // handled is set only after select or clearSelection and the menu call finish, so
                // an exception in either still yields false.
                handled = true;
            }
        } catch (Exception e) {
            // the long click stays unhandled
        }
        return handled;
    }
}
