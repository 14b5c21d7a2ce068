/*
 * Handles a click on the ongoing option of the end-time row. It gives the no-end-time, ongoing,
 * choose-time and duration views the unselected style, then gives ongoing the selected style.
 * Finally it calls the fragment's clearSelectedDate. Unlike the duration handler, it opens no
 * dialog.
 */
package app.activity.create;

import android.view.View;
import android.widget.TextView;

import q.v.c.Intrinsics;

public final class OngoingToggleClickListener implements View.OnClickListener {
    public final TextView textViewOngoing ;
    public final CreateActivityAdapter form ;
    public final TextView textViewNoEndTime;
    public final TextView textViewChooseTime ;
    public final TextView textViewDuration;
    /**
     * Row that owns the four option views; it is passed to the static style helpers on each click.
     */
    public final CreateActivityAdapter.EndTimeProvider timeRow ;

    public OngoingToggleClickListener( TextView textViewOngoing, CreateActivityAdapter form, TextView textViewNoEndTime, TextView textViewChooseTime, TextView textViewDuration, CreateActivityAdapter.EndTimeProvider timeRow) {
        this.textViewOngoing = textViewOngoing;
        this.form = form;
        this.textViewNoEndTime = textViewNoEndTime;
        this.textViewChooseTime = textViewChooseTime;
        this.textViewDuration = textViewDuration;
        this.timeRow =timeRow ;
    }

    @Override
    public final void onClick( View it) {
        Intrinsics.e(this.textViewOngoing, "$textViewOngoing");
        Intrinsics.e(this.form, "this$0");
        Intrinsics.e(this.textViewNoEndTime, "$textViewNoEndTime");
        Intrinsics.e(this.textViewChooseTime, "$textViewChooseTime");
        Intrinsics.e(this.textViewDuration, "$textViewDuration");
        Intrinsics.e(this.timeRow, "this$1");
        CreateActivityAdapter.EndTimeProvider.setUnselectedStyle(this.timeRow, this.textViewNoEndTime);
        CreateActivityAdapter.EndTimeProvider.setUnselectedStyle(this.timeRow, this.textViewOngoing);
        CreateActivityAdapter.EndTimeProvider.setUnselectedStyle(this.timeRow, this.textViewChooseTime);
        CreateActivityAdapter.EndTimeProvider.setUnselectedStyle(this.timeRow, this.textViewDuration);
        // Ongoing is reset along with the other three and then selected again, so this call must
        // stay after the four resets.
        CreateActivityAdapter.EndTimeProvider.setSelectedStyle(this.timeRow, this.textViewOngoing);
        // Choosing ongoing asks for no date; the fragment's clearSelectedDate is called instead.
        this.form.fragment.clearSelectedDate();
    }
}
