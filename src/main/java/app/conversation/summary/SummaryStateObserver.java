/*
 * Applies a summary request's Resource to a ConversationSummaryFragment by status ordinal; a null
 * resource or status is ignored. Ordinal 0 calls setLoading(true). Ordinal 2 disables
 * actionMenuItem if it is set, calls setLoading(false) and toasts the resource message. Ordinal 1
 * toasts the success text and then updates the email view and the main view model.
 */
package app.conversation.summary;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import app.util.MessageFormatter;
import app.common.util.ViewExtensionsKt;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import app.main.coroutines.AppNavigationState;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.ixnomex.summary.ConversationSummaryFragment;
import com.privivio.privivio.ui.main.MainViewModel;

import h.p.c0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to the summary request's Resource status by driving the loading state, showing toasts
 * and navigating after success.
 */
public final class SummaryStateObserver implements c0 {
    public final ConversationSummaryFragment fragment;

    public SummaryStateObserver(ConversationSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object p0) {
        ConversationSummaryFragment fragment = this.fragment;
        Resource resource = (Resource) p0;
        Status status = resource == null ? null : resource.status;
        if (status == null) {
            return;
        }
        // Status ordinals: 0 loading, 1 success, 2 error
        switch (status.ordinal()) {
            case 2: {
                // actionMenuItem may be null; in that case only the loading state and the toast
                // change.
                MenuItem menuItem = fragment.actionMenuItem;
                if (menuItem != null) {
                    menuItem.setEnabled(false);
                }
                fragment.setLoading(false);
                Context context = fragment.O();
                if (context != null) {
                    // A null message is shown as "Unknown Error". With no context from
                    // fragment.O(), no toast appears.
                    String message = resource.message;
                    MessageFormatter.showToast(context, message == null ? "Unknown Error" : message, 0,
                            "makeText(this, message, \u2026ly {\n        show()\n    }");
                }
                break;
            }
            case 0:
                fragment.setLoading(true);
                break;
            case 1: {
                Context context = fragment.O();
                if (context != null) {
                    // The text is the string j0 returns for R.string.success with "!" appended, so
                    // a success string Done is shown as Done!.
                    Toast toast = Toast.makeText(context, Intrinsics.stringPlus(fragment.j0(R.string.success), "!"), 0);
                    toast.show();
                }
                // textViewEmail is looked up with null checks on both the root and the view and
                // then deselected. After that, AppNavigationState(2, 21) is passed to k() on the
                // result of MainViewModel's getRefreshState().
                View view = null;
                View root = fragment.H;
                if (root != null) {
                    view = root.findViewById(R.id.textViewEmail);
                }
                if (view != null) {
                    view.setSelected(false);
                }
                ((MainViewModel) fragment.mainViewModelLazy.getValue()).getRefreshState().k(new AppNavigationState(2, 21));
                break;
            }
            default:
                break;
        }
    }
}
