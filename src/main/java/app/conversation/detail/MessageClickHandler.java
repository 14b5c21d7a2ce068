/*
 * Two-argument function object for a tap on a row of the conversation detail adapter; it takes the
 * tapped View and its position. When the item is a ConversationMessage that MessageRules marks
 * neither not-selectable nor read-only, and the view is already selected, it clears the adapter's
 * selection and calls invalidateOptionsMenu on fragment.c1(). Every path returns Unit.
 */
package app.conversation.detail;

import android.view.View;

import app.common.util.ViewExtensionsKt;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageClickHandler extends Lambda implements Function2 {
    public final ConversationDetailAdapter owner;
    public final ConversationDetailFragment fragment;

    public MessageClickHandler(ConversationDetailAdapter owner, ConversationDetailFragment fragment) {
        super(2);
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        View view = (View) p1;
        int position = ((Number) p2).intValue();
        String message = Intrinsics.stringPlus("ConversationDetailAdapter onClick = ", position);
        y.a.a.d.d(message, new Object[0]);
        try {
            ConversationMessage item = (ConversationMessage) owner.items.get(position);
            // A tap never starts a selection: an unselected view, or an item failing either rule,
            // leaves everything unchanged.
            if (!MessageRules.isNotSelectable(item) && !MessageRules.isReadOnly(item) && view.isSelected()) {
                owner.clearSelection();
                fragment.c1().invalidateOptionsMenu();
            }
        } catch (ClassCastException e) {
            // the item at this position is not a message
        }
        return Unit.INSTANCE;
    }
}
