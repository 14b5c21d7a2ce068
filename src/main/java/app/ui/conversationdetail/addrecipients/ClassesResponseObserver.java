/*
 * Updates AddRecipientsFragment's views from Resource updates: each update is logged, then, by
 * status, the progress bar is shown or hidden, an error message is toasted, or linearLayout is
 * revealed and the loaded data goes to the adapter. A null Resource or a null status is ignored
 * after logging.
 */
package app.ui.conversationdetail.addrecipients;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.common.util.outline.Outlines;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsFragment;

import h.p.c0;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Objects;

import timber.log.Timber;

public final class ClassesResponseObserver implements c0 {
    public final AddRecipientsFragment fragment;

    public ClassesResponseObserver(AddRecipientsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        AddRecipientsFragment fragment = this.fragment;
        Resource t = (Resource) o;


        int defaultIndex = AddRecipientsFragment.DEFAULT_INDEX;

        Objects.requireNonNull(fragment);
        Timber.d(Intrinsics.stringPlus("observeGetClassesResponse called() with ", t), new Object[0]);
        // Logging happens before this test, so null updates still appear in the log; with no
        // status there is nothing to show.
        Status status = t != null ? t.status : null;
        if (status == null) {
            return;
        }
        switch (status) {
            case ERROR: {
                View progressBarView;
                View progressBar;

                // Each branch looks its views up on fragment.H; when H is null the lookup is
                // skipped, progressBar stays null and the Kotlin null check throws, so updates
                // must arrive while H is set.
                if ((progressBarView = fragment.H) != null) {
                    progressBar = progressBarView.findViewById(R.id.progressBar);
                } else {
                    progressBar = null;
                }
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                progressBar.setVisibility(View.GONE);
                Context context = fragment.O();
                // Without a context no toast is shown; a null message falls back to "Unknown
                // Error".
                if (context != null) {
                    String setMessage = t.message;
                    if (setMessage == null) {
                        setMessage = "Unknown Error";
                    }
                    Outlines.showToast(context, setMessage, Toast.LENGTH_SHORT, "makeText(this, message, \u2026ly {\n        show()\n    }");
                    return;
                }
                return;
            }
            // Loading only shows progressBar; linearLayout is left as it is.
            case LOADING: {
                View progressBarView;
                View progressBar;

                if ((progressBarView = fragment.H) != null) {
                    progressBar = progressBarView.findViewById(R.id.progressBar);
                } else {
                    progressBar = null;
                }
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                progressBar.setVisibility(View.VISIBLE);
                return;
            }
            case SUCCESS: {
                View progressBarView;
                View progressBar;

                if ((progressBarView = fragment.H) != null) {
                    progressBar = progressBarView.findViewById(R.id.progressBar);
                } else {
                    progressBar = null;
                }
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                progressBar.setVisibility(View.GONE);
                View linearLayoutView;
                View linearLayout;

                // linearLayout is made visible only on success, after the progress bar is hidden.
                if ((linearLayoutView = fragment.H) != null) {
                    linearLayout = linearLayoutView.findViewById(R.id.linearLayout);
                } else {
                    linearLayout = null;
                }
                Intrinsics.checkNotNullExpressionValue(linearLayout, "linearLayout");
                linearLayout.setVisibility(View.VISIBLE);
                // t.data must be a Collection or null for the cast; it is handed to the adapter's
                // setList as is.
                fragment.getRecipientsAdapter().setList((Collection) t.data);
                return;
            }

            // Any other status is ignored.
            default:
                return;
        }
    }
}
