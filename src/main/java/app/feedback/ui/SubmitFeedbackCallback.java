/*
 * Receives device details in a and hands the feedback on for sending. It builds a multi-line
 * device text from the fields of the b.a0.a.a.d argument. It then starts
 * CreateFeedbackCoroutineKt.createFeedbackCoroutine through m.h.c0.a.Z with the fragment's stored
 * rating, the captured note and reasons, the view model, an empty app version and that device
 * text.
 */
package app.feedback.ui;

import com.privivio.privivio.ui.support.feedback.FeedbackFragment;
import com.privivio.privivio.ui.support.feedback.FeedbackViewModel;

import java.util.List;
import java.util.Objects;

public final class SubmitFeedbackCallback
        implements b.a0.a.a.c {
    public final FeedbackFragment feedbackFragment;

    /**
     * Captured when the button is clicked, so later edits to the note field are not sent.
     */
    public final String note;

    /**
     * FeedbackReason values of the selected items, known to be non-empty because
     * SubmitClickListener only builds this callback when reasons were chosen.
     */
    public final List feedbackItems;

    public SubmitFeedbackCallback(final FeedbackFragment feedbackFragment, final String note, final List feedbackItems) {
        this.feedbackFragment = feedbackFragment;
        this.note = note;
        this.feedbackItems = feedbackItems;
    }

    @Override
    public final void a(final b.a0.a.a.d deviceInfo, final Exception ex) {
        FeedbackFragment this$0 = this.feedbackFragment;
        String notes = this.note;
        List feedbackItems = this.feedbackItems;
        int DEFAULT_VALUE = FeedbackFragment.DEFAULT_VALUE;
        q.v.c.j_2.e(this$0, "this$0");
        q.v.c.j_2.e(notes, "$notes");
        q.v.c.j_2.e(feedbackItems, "$feedbackItems");

        // The first line holds a and b joined by a space; model, codeName and deviceName (from
        // deviceInfo.a()) follow, each on its own labelled line.
        String phoneVersion = deviceInfo.a + " " + deviceInfo.b + " \n" + "model: " + deviceInfo.d + " \n" + "codeName: " + deviceInfo.c + " \n" +
                "deviceName: " + deviceInfo.a();

        FeedbackViewModel viewModel = (FeedbackViewModel) this$0.feedbackViewModel.getValue();
        // Read when this callback runs; SubmitClickListener stores it just before building the
        // callback.
        int rating = this$0.rating;
        Objects.requireNonNull(viewModel);
        q.v.c.j_2.e(notes, "note");
        q.v.c.j_2.e(feedbackItems, "feedbackItems");
        q.v.c.j_2.e(phoneVersion, "phoneVersion");
        // The app version is always sent as an empty string.
        q.v.c.j_2.e("", "appVersion");
        // Sends the feedback from the view model's coroutine scope
        m.h.c0.a.Z(h.n.a.g(viewModel), null, null, (launchScope, launchContinuation) -> CreateFeedbackCoroutineKt.createFeedbackCoroutine(rating, notes, feedbackItems, viewModel, "", phoneVersion, (kotlin.coroutines.Continuation) launchContinuation), 3, null);
    }
}
