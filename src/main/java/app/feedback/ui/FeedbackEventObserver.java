/*
 * Turns each Resource passed to a after a feedback submission into a screen change on the
 * fragment. LOADING switches the loading state on. SUCCESS pops the current destination off the
 * navigation back stack and then moves to the thank-you screen. ERROR switches loading off and
 * shows the resource's message as a short toast. A null resource or a null status does nothing,
 * and every branch acts only on the fragment given to the constructor.
 */
package app.feedback.ui;

import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privivio.privivio.ui.support.feedback.FeedbackFragment;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import androidx.fragment.app.FragmentActivity;
import h.p.c0;

import java.util.Objects;

public final class FeedbackEventObserver
        implements c0 {
    /**
     * Fragment whose loading state, navigation and context every branch acts on.
     */
    public final FeedbackFragment feedbackFragment;

    public FeedbackEventObserver(final FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public final void a(Object obj) {
        FeedbackFragment this$0 = this.feedbackFragment;
        Resource resource = (Resource) obj;
        int DEFAULT_VALUE = FeedbackFragment.DEFAULT_VALUE;
        Objects.requireNonNull(this$0);
        String message;
        // A null resource is treated like a missing status, so no branch runs.
        Status status = resource == null ? null : resource.status;
        if (status != null) {
            switch (status) {
                case LOADING:
                    this$0.setLoading(true);
                    break;
                case SUCCESS:
                    q.v.c.j_2.f(this$0, "$this$findNavController");
                    NavController controller = NavHostFragment.findNavController(this$0);
                    q.v.c.j_2.b(controller, "NavHostFragment.findNavController(this)");
                    // popBackStack() runs on the nav controller before the thank-you navigation. Keep that
                    // order.
                    controller.popBackStack();
                    this$0.navigateToThankYou();
                    break;
                case ERROR:
                    this$0.setLoading(false);
                    // Only the ERROR branch reads message; a null message falls back to a fixed
                    // text.
                    message = resource.message;
                    if (message == null) {
                        message = "Unknown Error";
                    }
                    // When L() returns null no toast is shown, but loading has already been
                    // cleared.
                    FragmentActivity this$0Activity = this$0.L();
                    if (this$0Activity != null)
                        Toast.makeText(this$0Activity, message, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
