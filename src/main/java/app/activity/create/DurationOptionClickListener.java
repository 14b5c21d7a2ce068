/*
 * Click handler for the no-end-time option among four end-time choices. It resets all four text
 * views to the unselected style, marks the no-end-time view as selected, and tells the fragment to
 * clear its selected date.
 */
package app.activity.create;

import android.view.View;
import android.widget.TextView;

public final class DurationOptionClickListener implements View.OnClickListener {
    public final TextView $textViewChooseTime;
    public final TextView $textViewDuration;
    public final TextView $textViewNoEndTime;
    public final TextView $textViewOngoing;
    public final CreateActivityHolder this$0;
    public final CreateActivityHolder.EndTimeProvider this$1;

    public DurationOptionClickListener(TextView textView, CreateActivityHolder createActivityHolder, TextView textView2, TextView textView3, TextView textView4, CreateActivityHolder.EndTimeProvider endTimeProvider) {
        this.$textViewNoEndTime = textView;
        this.this$0 = createActivityHolder;
        this.$textViewOngoing = textView2;
        this.$textViewChooseTime = textView3;
        this.$textViewDuration = textView4;
        this.this$1 = endTimeProvider;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every option is unselected first, including the one about to be selected, so exactly one
        // choice stays highlighted whichever was active before.
        CreateActivityHolder.EndTimeProvider.access$setUnselectedStyle(this.this$1, this.$textViewNoEndTime);
        CreateActivityHolder.EndTimeProvider.access$setUnselectedStyle(this.this$1, this.$textViewOngoing);
        CreateActivityHolder.EndTimeProvider.access$setUnselectedStyle(this.this$1, this.$textViewChooseTime);
        CreateActivityHolder.EndTimeProvider.access$setUnselectedStyle(this.this$1, this.$textViewDuration);
        CreateActivityHolder.EndTimeProvider.access$setSelectedStyle(this.this$1, this.$textViewNoEndTime);
        // The clicked view argument is not used; the selection always goes to the captured
        // no-end-time view.
        this.this$0.fragment.clearSelectedDate();
    }
}
