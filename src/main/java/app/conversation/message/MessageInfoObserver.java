/*
 * Fills the message info list when the message details request changes state. The branch is picked
 * from the position of the status in the Status enum rather than by comparing values. One branch
 * shows the activity's progress bar, another hides it and toasts the message, and the remaining
 * one hides it and submits a new list built from the fragment's conversationMessage and the
 * response's delivery children.
 */
package app.conversation.message;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import app.common.util.ViewExtensionsKt;
import app.conversation.detail.ConversationMessage;
import app.conversation.detail.DateMessage;
import app.conversation.detail.MessageDelivery2;
import app.conversation.detail.MessageStatus;

import com.privivio.privivio.data.messages.Children;
import com.privivio.privivio.data.messages.Data;
import com.privivio.privivio.data.messages.Message;
import com.privivio.privivio.data.messages.MessageInfoResponse;
import com.privivio.privivio.ui.conversationdetail.info.MessageInfoFragment;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.util.ArrayList;

public final class MessageInfoObserver implements Observer {
    public final MessageInfoFragment fragment;

    public MessageInfoObserver(MessageInfoFragment messageInfoFragment) {
        this.fragment = messageInfoFragment;
    }

    @Override
    public final void onChanged(Object value) {
        MessageInfoFragment messageInfoFragment = this.fragment;
        Resource resource = (Resource) value;
        int companionMarker = MessageInfoFragment.DEFAULT_VALUE;
        Status status = resource == null ? null : resource.status;
        // ordinal 0 gives 1 and shows the progress bar, ordinal 1 gives 2 and builds the list,
        // ordinal 2 gives 3 and toasts; a null resource or status gives -1 and does nothing.
        int i = status == null ? -1 : status.ordinal() + 1;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    // requireActivity throws if the fragment is detached; String.valueOf turns a
                    // null message into the text "null", and 0 is Toast.LENGTH_SHORT.
                    FragmentActivity requireActivity = messageInfoFragment.requireActivity();
                    ViewExtensionsKt.showProgressBar(requireActivity, false);
                    Context context = messageInfoFragment.getContext();
                    if (context != null) {
                        Toast makeText = Toast.makeText(context, String.valueOf(resource.message), 0);
                        makeText.show();
                    }
                }
            } else {
                FragmentActivity requireActivity2 = messageInfoFragment.requireActivity();
                ViewExtensionsKt.showProgressBar(requireActivity2, false);
                ArrayList arrayList = new ArrayList<>();
                MessageInfoResponse messageInfoResponse = (MessageInfoResponse) resource.data;
                Data data;
                Message message;
                // Any missing layer of the response leaves message null, which still yields a list
                // with the two header rows.
                if (messageInfoResponse != null && (data = messageInfoResponse.getData()) != null) {
                    message = data.getMessage();
                } else {
                    message = null;
                }
                String logText = Intrinsics.stringPlus("message = ", message);
                Object[] logArgs = new Object[0];
                Timber.d(logText, logArgs);
                ConversationMessage conversationMessage = messageInfoFragment.conversationMessage;
                // conversationMessage must be set on the fragment before this runs; otherwise the
                // Kotlin uninitialized-property exception is thrown.
                if (conversationMessage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationMessage");
                    throw null;
                }
                // Row order in the submitted list: the date row, then the status row, then one
                // delivery row per child in response order.
                arrayList.add(new DateMessage(conversationMessage));
                arrayList.add(new MessageStatus(null, 1));
                if (message != null) {
                    Iterable children = message.getChildren();
                    if (children != null) {
                        for (Children child : (Iterable<Children>) children) {
                            arrayList.add(new MessageDelivery2(child));
                        }
                    }
                }
                // Replaces the adapter's whole list with the new one.
                messageInfoFragment.getAdapter().submitList(arrayList);
            }
        } else {
            FragmentActivity requireActivity3 = messageInfoFragment.requireActivity();
            ViewExtensionsKt.showProgressBar(requireActivity3, true);
        }
    }
}
