/*
 * Updates the broadcast summary screen from each observed Resource. A LOADING status shows the
 * progress bar and hides the content layout; any other status, or a null resource, does the
 * reverse. The status is then mapped through the fragment's switch table. The error branch toasts
 * the resource's message. The success branch toasts the success string, clears the compose view
 * model, hides the keyboard and posts an AppNavigationState to the main view model's refresh
 * state.
 */
package ui.alnotix.summary.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.common.util.ViewExtensionsKt;
import app.main.coroutines.AppNavigationState;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.alnotix.summary.BroadcastSummaryFragment;
import com.privivio.privivio.ui.main.MainViewModel;

import h.p.c0;

import java.util.Objects;

import q.v.c.j_2;

public final class BroadcastSummaryStateObserver implements c0 {
    public final BroadcastSummaryFragment fragment;

    @Override
    public final void a(Object obj) {
        BroadcastSummaryFragment broadcastSummaryFragment = this.fragment;
        Resource resource = (Resource) obj;
        int defaultIndex = BroadcastSummaryFragment.defaultIndex;
        Objects.requireNonNull(broadcastSummaryFragment);
        boolean isLoading = true;
        // A null resource counts as not loading, so the content shows, status stays null and
        // branch becomes -1, which matches neither branch below.
        if (resource == null || resource.status != Status.LOADING) {
            isLoading = false;
        }
        View view = broadcastSummaryFragment.H;
        View progressBar = view == null ? null : view.findViewById(R.id.progressBar);
        int gone = 8;
        j_2.d(progressBar, "progressBar");
        progressBar.setVisibility(isLoading ? 0 : 8);
        View view2 = broadcastSummaryFragment.H;
        View linearLayout = view2 == null ? null : view2.findViewById(R.id.linearLayout);
        j_2.d(linearLayout, "linearLayout");
        // The layout always takes the opposite of the progress bar: 0 while not loading, 8 while
        // loading.
        linearLayout.setVisibility((isLoading ^ true) != false ? 0 : gone);
        Status status = resource != null ? resource.status : null;
        // Position of the status in the fragment's when-mapping: 1 is the error case, 3 the success case.
        int branch = status == null ? -1 : BroadcastSummaryFragment.ResultStatusMap.$EnumSwitchMapping$0[status.ordinal()];
        // Branch values other than 1 and 3, including -1 for a null status, change only the
        // visibilities above.
        if (branch != 1) {
            if (branch == 3) {
                Context context = broadcastSummaryFragment.O();
                if (context != null) {
                    // The text is the fragment's success string with "!" appended, shown only if
                    // O() gives a context; the clean-up below runs either way.
                    Toast toast = Toast.makeText(context, j_2.j(broadcastSummaryFragment.j0(R.string.success), "!"), 0);
                    toast.show();
                    j_2.d(toast, "makeText(this, message, \u2026ly {\n        show()\n    }");
                }
                broadcastSummaryFragment.getComposeViewModel().clearAll();
                View view3 = broadcastSummaryFragment.H;
                View totalRecipientView = view3 != null ? view3.findViewById(R.id.textViewTotalRecipient) : null;
                j_2.d(totalRecipientView, "textViewTotalRecipient");
                ViewExtensionsKt.hideKeyboard(totalRecipientView);
                ((MainViewModel) broadcastSummaryFragment.mainViewModelLazy.getValue()).getRefreshState().k(new AppNavigationState(2, 22));
            }
        } else {
            Context context = broadcastSummaryFragment.O();
            if (context != null) {
                // resource cannot be null here, since a null resource gives branch -1; a null
                // message falls back to "Unknown Error".
                String message = resource.message;
                if (message == null) {
                    message = "Unknown Error";
                }
                b.i.a.a.a.q0(context, message, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
            }
        }
    }

    public BroadcastSummaryStateObserver(BroadcastSummaryFragment broadcastSummaryFragment) {
        this.fragment = broadcastSummaryFragment;
    }
}
