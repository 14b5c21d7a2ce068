/*
 * Binds SectionFeedbackItem rows to views in a list of feedback reasons. H creates a fresh
 * FeedbackItemView, which inflates the item layout and spans the row width. F takes the item at
 * the position from the inherited e_3 list and its selection flag from h_4. It loads the item's
 * icon into the circular image through a GlideRequest, draws a border only when the item is
 * selected, and sets the title from a string resource. F also writes the flag back onto the item,
 * and SubmitClickListener later reads that flag to collect the chosen reasons.
 */
package app.feedback.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privivio.common.di.GlideRequest;
import com.privivio.privivio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedbackItemAdapter extends b.u.f.a.a.a.a<SectionFeedbackItem> {
    public final Context context;

    public FeedbackItemAdapter(Context context) {
        super();
        q.v.c.j_2.e(context, "context");
        this.context = context;
    }

    @Override
    public View H(ViewGroup viewGroup, int i) {
        q.v.c.j_2.e(viewGroup, "parent");
        return new FeedbackItemView(context);
    }

    @Override
    public void F(View view, int i) {
        q.v.c.j_2.e(view, "view");
        // Views that were not created by H are left untouched.
        if (view instanceof FeedbackItemView) {
            FeedbackItemView feedbackItemView = (FeedbackItemView) view;
            SectionFeedbackItem item = e_3.get(i);
            // A position with no entry counts as not selected.
            boolean isSelected = h_4.get(i, false);
            q.v.c.j_2.e(item, "sectionFeedback");
            CircleImageView circleImageView = (CircleImageView) feedbackItemView.findViewById(R.id.circleImageViewFeedback);
            q.v.c.j_2.d(circleImageView, "");
            Integer icon = item.icon;
            q.v.c.j_2.e(circleImageView, "<this>");
            ((GlideRequest) b.b0.a.a.i(circleImageView.getContext()).asDrawable().load(icon)).into(circleImageView);
            Context context = circleImageView.getContext();
            // A transparent border hides the ring on unselected items, so only selected ones are
            // outlined.
            int colorRes = isSelected ? R.color.colorPrimary : android.R.color.transparent;
            circleImageView.setBorderColor(h.i.c.a.b(context, colorRes));
            // Copies the selection onto the item so that readers of the list see the same state as
            // the view.
            item.isSelected = isSelected;
            TextView textView = (TextView) feedbackItemView.findViewById(R.id.textViewFeedbackTitle);
            Context context2 = feedbackItemView.getContext();
            textView.setText(context2.getString(item.title));
        }
    }

    public final class FeedbackItemView extends RelativeLayout {
        public FeedbackItemView(Context context) {
            super(context);
            q.v.c.j_2.e(FeedbackItemAdapter.this, "this$0");
            q.v.c.j_2.e(context, "context");

            LayoutInflater.from(context).inflate(R.layout.item_feedback, this, true);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row fills the
            // list's width.
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }
}
