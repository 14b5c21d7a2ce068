/*
 * Turns each Resource of a FeedbackResponse passed to a into a decision on whether the feedback
 * form is still needed. LOADING shows the loading state and ERROR clears it. On SUCCESS, a missing
 * response or one that reports completed hides the progress bar and goes straight to the thank-you
 * screen. Any other response clears loading and leaves the form on screen.
 */
package app.feedback.ui;

import android.view.View;

import com.privivio.privivio.R;
import com.privivio.privivio.data.getfeedback.FeedbackResponse;
import com.privivio.privivio.ui.support.feedback.FeedbackFragment;

import com.privivio.poop.commons.vo.Resource;

import h.p.c0;

import java.util.Objects;

public final class FeedbackStateObserver
        implements c0 {
    public final FeedbackFragment feedbackFragment;

    public FeedbackStateObserver(final FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public final void a(Object obj) {
        FeedbackFragment this$0 = this.feedbackFragment;
        Resource resource = (Resource) obj;
        int DEFAULT_VALUE = FeedbackFragment.DEFAULT_VALUE;
        Objects.requireNonNull(this$0);
        View view;
        switch (resource.status) {
            case LOADING:
                this$0.setLoading(true);
                break;
            case SUCCESS:
                FeedbackResponse feedbackResponse = (FeedbackResponse) resource.data;
                // A null response takes the same path as a completed one.
                if (feedbackResponse == null || feedbackResponse.getCompleted()) {
                    view = this$0.H;
                    View findViewById = view == null ? null : view.findViewById(R.id.progressBar);
                    q.v.c.j_2.d(findViewById, "progressBar");
                    // The progress bar is hidden here directly instead of through setLoading
                    // before leaving the screen.
                    findViewById.setVisibility(View.GONE);
                    this$0.navigateToThankYou();
                } else {
                    this$0.setLoading(false);
                }
                break;
            case ERROR:
                this$0.setLoading(false);
                break;
        }
    }
}
