/*
 * Dialog confirm handler that reads the hours and minutes pickers and reports the total in minutes
 * to the owning dialog's callback.
 */
package app.activity.picker;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

public final class DurationConfirmListener implements DialogInterface.OnClickListener {
    public final NumberPicker hoursPicker;
    public final NumberPicker minutesPicker;
    public final DurationPickerDialog owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NumberPicker hours = this.hoursPicker;
        NumberPicker minutes = this.minutesPicker;
        DurationPickerDialog owner = this.owner;
        // Only the owner is checked here, so a null picker fails at getValue instead.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Hours become minutes before the add: 2 hours and 15 minutes give 120 + 15 = 135.
        int hourMinutes = hours.getValue() * 60;
        int minutesValue = minutes.getValue();
        owner.getCallback().onDurationSelected(hourMinutes + minutesValue);
    }

    public DurationConfirmListener(NumberPicker hoursPicker, NumberPicker minutesPicker, DurationPickerDialog owner) {
        this.hoursPicker = hoursPicker;
        this.minutesPicker = minutesPicker;
        this.owner = owner;
    }
}
