/*
 * Time picker callback for one medicine dose slot. It records the chosen hour and minute on the
 * input provider, stores a LocalTime at its slot in the medicine's times list, and shows the time
 * in the text field in 12-hour form.
 */
package app.activity.create;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.google.android.material.textfield.TextInputEditText;

public final class MedicineTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ActivityInput $medicineDetail;
    public final int $position;
    public final TextInputEditText $textInputEditText;
    public final CreateActivityHolder.InputProvider this$0;

    public MedicineTimeSetListener(CreateActivityHolder.InputProvider inputProvider, int i, ActivityInput activityInput, TextInputEditText textInputEditText) {
        this.this$0 = inputProvider;
        this.$position = i;
        this.$medicineDetail = activityInput;
        this.$textInputEditText = textInputEditText;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // The provider's hour and minute are updated even when the slot index is out of range.
        this.this$0.hour = hourOfDay;
        this.this$0.minute = minute;
        org.threeten.bp.LocalTime localTime = org.threeten.bp.LocalTime.of(hourOfDay, minute);
        // only replace a time slot that already exists
        if (this.$position < this.$medicineDetail.times.size()) {
            this.$medicineDetail.times.set(this.$position, localTime);
        }
        // The pattern hh:mm a turns hour 14 and minute 5 into 02:05 followed by the locale's PM
        // marker.
        String formatted = localTime.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("hh:mm a"));
        this.$textInputEditText.setText(formatted);
    }
}
