/*
 * Applies a delete request's Resource to a ConversationDetailFragment by status ordinal. Ordinal 0
 * shows the progress bar. Ordinal 1 hides it and marks every selected adapter item as deleted.
 * Ordinal 2 hides it, clears the selection and calls invalidateOptionsMenu on fragment.c1(). It
 * then builds a dialog on a b.v.a.d.n.b_2 with the error title, the could-not-delete text and
 * DismissDialogListener on its OK button.
 */
package app.conversation.detail;

import android.view.View;

import app.conversation.ui.ConversationsFragment;
import com.privivio.poop.commons.vo.Resource;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

import h.p.c0;

import java.util.ArrayList;

public final class DeleteStateObserver implements c0 {
    public final ConversationDetailFragment fragment;

    public DeleteStateObserver(ConversationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object p0) {
        ConversationDetailFragment fragment = this.fragment;
        Resource resource = (Resource) p0;
        int ordinal = resource.status.ordinal();
        View view = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    View root = fragment.H;
                    if (root != null) {
                        view = root.findViewById(R.id.progressBar);
                    }
                    view.setVisibility(8);
                    fragment.getConversationAdapter().clearSelection();
                    fragment.c1().invalidateOptionsMenu();
                    b.v.a.d.n.b_2 builder = new b.v.a.d.n.b_2(fragment.d1());
                    builder.i(R.string.error);
                    builder.f(R.string.could_not_delete_the_message);
                    builder.h(R.string.ok, DismissDialogListener.INSTANCE).e();
                }
            } else {
                View root = fragment.H;
                if (root != null) {
                    view = root.findViewById(R.id.progressBar);
                }
                view.setVisibility(8);
                // Each selected position indexes the adapter's items and must hold a
                // ConversationMessage, or the cast throws. ConversationsFragment.pendingMessageId
                // keeps the conversation id of the last message processed, because every pass
                // overwrites it.
                for (Number number : (ArrayList<Number>) (ArrayList) fragment.getConversationAdapter().selectedPositions()) {
                    int position = number.intValue();
                    ConversationMessage message = (ConversationMessage) fragment.getConversationAdapter().items.get(position);
                    // Items are rewritten in place, not removed. The body becomes the
                    // message_deleted string, and deletedAt is the current instant in the system
                    // default zone, read once per message.
                    message.body = fragment.getString(R.string.message_deleted);
                    org.threeten.bp.Clock clock = org.threeten.bp.Clock.systemDefaultZone();
                    w.a.a.i_2.i(clock, "clock");
                    message.deletedAt = org.threeten.bp.ZonedDateTime.ofInstant(clock.instant(), clock.getZone());
                    fragment.getConversationAdapter().clearSelection();
                    fragment.c1().invalidateOptionsMenu();
                    ConversationsFragment.pendingMessageId = message.conversationId;
                }
            }
        } else {
            // Ordinal 0 sets visibility 0, which is View.VISIBLE, so the bar shows while the
            // delete is running.
            View root = fragment.H;
            if (root != null) {
                view = root.findViewById(R.id.progressBar);
            }
            view.setVisibility(0);
        }
    }
}
