/*
 * Observer that mirrors a Resource's status on the conversation detail screen. LOADING shows the
 * progress bar, SUCCESS hides it and reloads all data, and ERROR shows a short message and hides
 * it. Each of these branches also asks the host activity to invalidate its options menu, so the
 * menu is rebuilt for the new state. A null resource or any other status changes nothing.
 */
package app.conversation.detail;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

public final class LoadingStateObserver implements Observer {
    public final ConversationDetailFragment fragment;

    public LoadingStateObserver(ConversationDetailFragment conversationDetailFragment) {
        this.fragment = conversationDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ConversationDetailFragment conversationDetailFragment = this.fragment;
        Resource resource2 = (Resource) obj;
        int i = ConversationDetailFragment.defaultPosition;
        if ((resource2 == null ? null : resource2.status) == Status.LOADING) {
            View fragmentView = conversationDetailFragment.H;
            View progressBar = fragmentView == null ? null : fragmentView.findViewById(R.id.progressBar);
            // Android visibility values: 0 is VISIBLE and 8 is GONE.
            progressBar.setVisibility(0);
            Activity activity = conversationDetailFragment.L();
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        } else if ((resource2 == null ? null : resource2.status) == Status.SUCCESS) {
            View fragmentView = conversationDetailFragment.H;
            View progressBar = fragmentView == null ? null : fragmentView.findViewById(R.id.progressBar);
            progressBar.setVisibility(8);
            Activity activity = conversationDetailFragment.L();
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
            // The full reload happens only on SUCCESS, after the bar is hidden and the menu
            // invalidated.
            conversationDetailFragment.reloadAll();
        } else if ((resource2 == null ? null : resource2.status) == Status.ERROR) {
            Context context = conversationDetailFragment.O();
            if (context != null) {
                // The resource's own message is preferred, and the fixed fallback covers a null
                // message. No toast is made when the fragment has no context.
                String str = resource2.message;
                if (str == null) {
                    str = "Something wrong with update conversation status";
                }
                b.i.a.a.a.q0(context, str, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
            }
            // The bar is hidden even when there was no context to show the message.
            View fragmentView = conversationDetailFragment.H;
            View progressBar = fragmentView == null ? null : fragmentView.findViewById(R.id.progressBar);
            progressBar.setVisibility(8);
            Activity activity = conversationDetailFragment.L();
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        }
    }
}
