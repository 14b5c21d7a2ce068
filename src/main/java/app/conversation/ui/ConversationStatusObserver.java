/*
 * Handles the result of a conversation status change. Every emission first hides the fragment's
 * progress. Case 1 toasts the closed text and asks the adapter to update the row whose position
 * the view model keeps in lastCursor, and case 2 toasts the response message.
 * StatusChangeClickListener stores that position just before it launches the close, so the row is
 * known when the result arrives.
 */
package app.conversation.ui;

import android.widget.Toast;

import com.privivio.privivio.R;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

public final class ConversationStatusObserver implements h.p.c0 {
  public final ConversationsFragment fragment;

  @Override
  public final void a(Object value) {
    ConversationsFragment owner = this.fragment;
    Resource response = (Resource)value;
    boolean pendingRefresh = ConversationsFragment.isPendingRefresh;
    owner.setProgressVisible(false);
    Status status;
    if (response == null) {
      status = null;
    } else {
      status = response.status;
    }

    if (status != null) {
      switch(ConversationsFragment.WhenMappings.$SwitchMap$b$c$c$g$d[status.ordinal()]) {
        case 1:
          androidx.fragment.app.FragmentActivity activity = owner.L();
          if (activity != null) {
            Toast toast = Toast.makeText(activity, R.string.closed, 0);
            toast.show();
            q.v.c.j_2.d(toast, "makeText(this, message, \u2026ly {\n        show()\n    }");
          }

          // A null lastCursor skips the row update, leaving only the toast.
          Object lastCursor = owner.getConversationViewModel().lastCursor;

          if (lastCursor != null) {
            int position = ((Number)lastCursor).intValue();
            owner.getConversationAdapter().updateStatusAt(position);
          }
          break;
        case 2:
          String message = response.message;
          // A null message falls back to fixed text so the toast has something to show.
          if (message == null) {
            message = "Unknown Error";
          }

          androidx.fragment.app.FragmentActivity host = owner.L();
          if (host != null) {
            Toast.makeText(host, message, 0).show();
          }
      }

    }
  }

  public ConversationStatusObserver(ConversationsFragment fragment) {
    this.fragment = fragment;
  }
}
