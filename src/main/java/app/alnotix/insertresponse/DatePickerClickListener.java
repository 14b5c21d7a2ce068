/*
 * Opens a date picker preset to today's date from the default Calendar, and sends the chosen date
 * to a DateSetListener for the same fragment.
 */
package app.alnotix.insertresponse;

import android.app.DatePickerDialog;
import android.view.View;

import com.privivio.privivio.ui.alnotix.insertresponse.InsertResponseFragment;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final InsertResponseFragment fragment;

    public DatePickerClickListener(InsertResponseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InsertResponseFragment fragment = this.fragment;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, which matches what DatePickerDialog takes, so the value
        // is passed unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The minimum date set below is one second before now, so today itself can still be
        // picked.
        DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(), new DateSetListener(fragment), year, month, day);
        // Dates before today cannot be picked
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }
}
