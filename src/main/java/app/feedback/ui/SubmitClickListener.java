/*
 * Handles the submit button on the feedback screen. It reads the rating bar, rounds the value to
 * an int stored on the fragment, reads the note text and keeps the reasons of adapter items
 * flagged as selected. With no reason selected it shows a warning toast whose text depends on the
 * rating. Otherwise it builds b.a0.a.a.e on the application context. It then passes that object's
 * a method a SubmitFeedbackCallback holding the note and reasons.
 */
package app.feedback.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.privivio.privivio.App;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.support.feedback.FeedbackFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class SubmitClickListener
        implements View.OnClickListener {
    public final FeedbackFragment feedbackFragment;

    public SubmitClickListener(final FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackFragment this$0 = this.feedbackFragment;
        int DEFAULT_VALUE = FeedbackFragment.DEFAULT_VALUE;
        q.v.c.j_2.e(this$0, "this$0");
        View H = this.feedbackFragment.H;
        float rating = ((MaterialRatingBar) (H == null ? null : H.findViewById(R.id.materialRatingBar))).getRating();
        // Math.round would turn NaN into 0, so NaN is rejected with an exception instead of being
        // stored as a rating.
        if (Float.isNaN(rating)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Rounds half up: 3.5 becomes 4 and 2.4 becomes 2; SubmitFeedbackCallback reads this field
        // later.
        this.feedbackFragment.rating = Math.round(rating);

        View H1 = this.feedbackFragment.H;
        String note = ((EditText) (H1 == null ? null : H1.findViewById(R.id.editTextNote))).getText().toString();

        // Selection is read from the items' own isSelected flags, which FeedbackItemAdapter writes
        // when it binds them.
        Iterable $this$filter = this.feedbackFragment.getAdapter().e_3;
        ArrayList destination = new ArrayList();
        for (Object element : $this$filter) {
            SectionFeedbackItem it = (SectionFeedbackItem) element;
            if (it.isSelected) {
                destination.add(element);
            }
        }

        Iterable $this$map = (Iterable) destination;
        Collection destination1 = (Collection) new ArrayList<FeedbackReason>(m.h.c0.a.v(destination, 10));
        for (Object item : $this$map) {
            SectionFeedbackItem it = (SectionFeedbackItem) item;
            destination1.add(it.feedbackItem);
        }

        // Only the items' FeedbackReason values are submitted, not the items themselves.
        List feedbackItems = (List) destination1;
        if (feedbackItems.isEmpty()) {
            // Example: rating 3 shows the average-rating warning, 4 or 5 the good-rating one, and
            // any other value, such as 0, 1 or 2, the bad-rating one.
            switch (this.feedbackFragment.rating) {
                case 3:
                    Toast.makeText(this.feedbackFragment.d1(), R.string.empty_reason_warning_string_for_average_rating, Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                case 5:
                    Toast.makeText(this.feedbackFragment.d1(), R.string.empty_reason_warning_string_for_good_rating, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(this.feedbackFragment.d1(), R.string.empty_reason_warning_string_for_bad_rating, Toast.LENGTH_SHORT).show();
                    break;
            }
        } else {
            // App.instance must be set before a submit; if it is null, this branch ends by
            // throwing and nothing is sent.
            Context instance = App.instance;
            if (instance == null) {
                q.v.c.j_2.l("instance");
                throw null;
            }
            (new b.a0.a.a.e(instance.getApplicationContext(), null)).a(new SubmitFeedbackCallback(this.feedbackFragment, note, feedbackItems));
        }
    }
}
