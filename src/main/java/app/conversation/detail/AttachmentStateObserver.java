/*
 * Applies each Resource handed to a(Object) to the reply area of a ConversationDetailFragment. The
 * progress bar found under fragment.H is visible only while the status is LOADING. Ordinal 2 shows
 * a toast with the resource message. Ordinal 1 hides the attachment list, empties the view model's
 * attachments and calls onReplySent.
 */
package app.conversation.detail;

import android.content.Context;
import android.view.View;

import app.util.MessageFormatter;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

import h.p.c0;

public final class AttachmentStateObserver implements c0 {
    public final ConversationDetailFragment fragment;

    public AttachmentStateObserver(ConversationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object p0) {
        ConversationDetailFragment fragment = this.fragment;
        Resource resource = (Resource) p0;
        View root = fragment.H;
        View progressBar = root == null ? null : root.findViewById(R.id.progressBar);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. A null resource yields a null status,
        // which is not LOADING, so the bar is hidden before the early return below.
        progressBar.setVisibility((resource == null ? null : resource.status) == Status.LOADING ? 0 : 8);
        Status status = resource == null ? null : resource.status;
        if (status == null) {
            return;
        }
        // Status ordinals: 0 loading, 1 success, 2 error
        switch (status.ordinal()) {
            case 2: {
                Context context = fragment.O();
                // With no context from fragment.O() the toast is skipped. A null message is
                // replaced by the fixed reply error text, so the toast never shows an empty or
                // null string.
                if (context != null) {
                    String message = resource.message;
                    MessageFormatter.showToast(context, message == null ? "Something wrong with reply conversation" : message, 0,
                            "makeText(this, message, \u2026ly {\n        show()\n    }");
                }
                break;
            }
            case 1: {
                View view = null;
                View attachmentRoot = fragment.H;
                if (attachmentRoot != null) {
                    view = attachmentRoot.findViewById(R.id.recyclerViewAttachment);
                }
                view.setVisibility(8);
                fragment.getViewModel().getAttachments().clear();
                fragment.onReplySent();
                break;
            }
            default:
                break;
        }
    }
}
