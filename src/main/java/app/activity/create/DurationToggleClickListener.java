/*
 * Handles a click on the duration option of the end-time row. It gives the no-end-time, ongoing,
 * choose-time and duration views the unselected style, and then gives duration the selected style.
 * Next it opens a DurationPickerDialog with the form's fragment as its callback. The dialog is
 * shown through the hosting activity's support fragment manager with an empty tag.
 */
package app.activity.create;

import android.view.View;
import android.widget.TextView;

import com.privivio.poop.ui.create.CreateActivityFragment;

import app.activity.picker.DurationPickerDialog;
import q.v.c.Intrinsics;

public final class DurationToggleClickListener implements View.OnClickListener {
    public final CreateActivityAdapter form ;
    public final TextView textViewDuration ;
    public final TextView textViewNoEndTime;
    public final TextView textViewOngoing ;
    public final TextView textViewChooseTime ;
    /**
     * Row that owns the four option views; it is passed to the static style helpers on each click.
     */
    public final CreateActivityAdapter.EndTimeProvider timeRow;

    public DurationToggleClickListener(TextView textViewDuration, CreateActivityAdapter form, TextView textViewNoEndTime, TextView textViewOngoing, TextView textViewChooseTime,CreateActivityAdapter.EndTimeProvider timeRow) {
        this.textViewDuration = textViewDuration;
        this.form = form;
        this.textViewNoEndTime = textViewNoEndTime;
        this.textViewOngoing = textViewOngoing;
        this.textViewChooseTime = textViewChooseTime;
        this.timeRow =timeRow ;
    }

    @Override
    public final void onClick( View it) {
        Intrinsics.e(this.textViewDuration, "$textViewDuration");
        Intrinsics.e(this.form, "this$0");
        Intrinsics.e(this.textViewNoEndTime, "$textViewNoEndTime");
        Intrinsics.e(this.textViewOngoing, "$textViewOngoing");
        Intrinsics.e(this.textViewChooseTime, "$textViewChooseTime");
        Intrinsics.e(this.timeRow, "this$1");
        CreateActivityAdapter.EndTimeProvider.setUnselectedStyle(this.timeRow, this.textViewNoEndTime);
        CreateActivityAdapter.EndTimeProvider.setUnselectedStyle(this.timeRow, this.textViewOngoing);
        CreateActivityAdapter.EndTimeProvider.setUnselectedStyle(this.timeRow, this.textViewChooseTime);
        // Duration is reset along with the other three and then selected, so setSelectedStyle must
        // stay after all four resets or duration would end unselected.
        CreateActivityAdapter.EndTimeProvider.setUnselectedStyle(this.timeRow, this.textViewDuration);
        CreateActivityAdapter.EndTimeProvider.setSelectedStyle(this.timeRow, this.textViewDuration);
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so the click must arrive while the fragment is attached.
        CreateActivityFragment fragment = this.form.fragment;
        Intrinsics.e(fragment, "callback");
        (new DurationPickerDialog(fragment)).show(this.form.fragment.requireActivity().getSupportFragmentManager(), "");
    }
}
