/*
 * Updates the feedback screen whenever the rating bar's value changes. The rating is cut down to
 * an int and used as an index into the fragment's feedbackPages list. The chosen RatingUiModel
 * supplies the rating label and its typeface, whether the note section shows, the two header texts
 * and the reason items for the fragment's adapter. Every view is looked up under the fragment's H
 * root view.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.support.feedback.FeedbackFragment;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FeedbackRatingListener
        implements MaterialRatingBar.b_2 {
    public final FeedbackFragment feedbackFragment;

    public FeedbackRatingListener(final FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    public final void a(final MaterialRatingBar materialRatingBar, final float rating) {
        FeedbackFragment this$0 = this.feedbackFragment;
        int DEFAULT_VALUE = FeedbackFragment.DEFAULT_VALUE;
        q.v.c.j_2.e(this$0, "this$0");
        // The float is cast, so 3.5 selects index 3; feedbackPages needs an entry at every index
        // the bar can reach.
        final RatingUiModel ratingUi = this.feedbackFragment.feedbackPages.get((int) rating);
        View view = this.feedbackFragment.H;
        ((TextView) (view == null ? null : view.findViewById(R.id.textViewRating))).setText(ratingUi.ratingText);
        View view2 = this.feedbackFragment.H;
        ((TextView) (view2 == null ? null : view2.findViewById(R.id.textViewRating))).setTypeface(null, ratingUi.typeFace);
        View view3 = this.feedbackFragment.H;
        View findViewById = view3 == null ? null : view3.findViewById(R.id.linearLayoutFeedbackNote);
        q.v.c.j_2.d(findViewById, "linearLayoutFeedbackNote");
        // GONE rather than INVISIBLE, so a hidden note section takes no space.
        findViewById.setVisibility(ratingUi.isShowNote ? View.VISIBLE : View.GONE);
        View view4 = this.feedbackFragment.H;
        ((TextView) (view4 == null ? null : view4.findViewById(R.id.textViewFeedbackHeader))).setText(ratingUi.feedbackHeaderText);
        View view5 = this.feedbackFragment.H;
        ((TextView) (view5 == null ? null : view5.findViewById(R.id.textViewNoteHeader))).setText(ratingUi.noteHeaderText);
        // Replaces the adapter's items with this rating's reasons before A() is called on it.
        this.feedbackFragment.getAdapter().f(ratingUi.sectionFeedback);
        this.feedbackFragment.getAdapter().A();
    }
}
