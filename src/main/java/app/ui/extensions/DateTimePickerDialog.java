/*
 * onCreateDialog builds a platform DatePickerDialog. Its callback writes year, month and day into
 * the shared calendar and then opens a separate TimePickerDialog, whose callback writes hour and
 * minute into the same calendar. The listener receives a(...) after the date and c(...) after the
 * time, each with calendar.getTime() at that moment.
 */
package app.ui.extensions;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

import app.ui.datepicker.DatePickerListener;

/**
 * Picks a date, then a time, starting from {@link #calendar}; tells the listener when the date
 * changes and when both are confirmed.
 * <p>
 * The callers set the fields under different names (calendar / A0, is24HourView / use24Hours / J0,
 * dateSetListener / listener / I0); all of them are read.
 */
public class DateTimePickerDialog extends DialogFragment {

    /**
     * These are the Bundle keys that arguments() writes and arg() reads back, so both must use the
     * same constants.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_OK = "ok";
    private static final String ARG_CANCEL = "cancel";

    /** The listener type under the name some callers use. */
    public interface k_2 extends DatePickerListener {
    }

    public final Calendar calendar = Calendar.getInstance();
    /**
     * A0 refers to the same Calendar object, so a caller setting either field sets the date the
     * picker opens on.
     */
    public final Calendar A0 = calendar;

    /**
     * is24Hour() ORs all three flags, so any one set to true selects the 24-hour clock.
     */
    public boolean is24HourView;
    public boolean use24Hours;
    public boolean J0;

    /**
     * currentListener checks these in this order and tells only the first non-null one, so any
     * later listener that is set hears nothing.
     */
    public DatePickerListener dateSetListener;
    public DatePickerListener listener;
    public DatePickerListener I0;

    public static DateTimePickerDialog newInstance(String title, String ok, String cancel) {
        DateTimePickerDialog dialog = new DateTimePickerDialog();
        dialog.setArguments(arguments(title, ok, cancel));
        return dialog;
    }

    protected static Bundle arguments(String title, String ok, String cancel) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_OK, ok);
        args.putString(ARG_CANCEL, cancel);
        return args;
    }

    /** Starts on the calendar (the date first, then the time). */
    public void initialize() {
        // Resets the calendar to the current time, overwriting any date a caller put into calendar
        // or A0 before this call.
        calendar.setTimeInMillis(System.currentTimeMillis());
    }

    public void showCalendarFirst() {
        initialize();
    }

    public void y1() {
        initialize();
    }

    public void w1(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    private DatePickerListener currentListener() {
        if (dateSetListener != null) {
            return dateSetListener;
        }
        if (listener != null) {
            return listener;
        }
        return I0;
    }

    private boolean is24Hour() {
        return is24HourView || use24Hours || J0;
    }

    /**
     * Returns null when no arguments were set, for example when the dialog was constructed
     * directly instead of through newInstance.
     */
    private String arg(String key) {
        Bundle args = getArguments();
        return args == null ? null : args.getString(key);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The month is zero-based both here and in Calendar, so it is stored as received: choosing
        // March gives month 2. The picker's starting values are read from the calendar when the
        // dialog is created.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, day) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            DatePickerListener current = currentListener();
            if (current != null) {
                current.a(calendar.getTime());
            }
            // The time picker opens only from this callback, so cancelling the date picker skips
            // it and the listener never receives c.
            showTimePicker();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(arg(ARG_TITLE));
        if (arg(ARG_OK) != null) {
            // The dialog itself is passed as the click listener, which keeps DatePickerDialog's
            // own handling, so OK still fires the date callback.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, arg(ARG_OK), dialog);
        }
        if (arg(ARG_CANCEL) != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, arg(ARG_CANCEL), dialog);
        }
        return dialog;
    }

    private void showTimePicker() {
        TimePickerDialog timePicker = new TimePickerDialog(requireContext(), (view, hour, minute) -> {
            // Hours arrive as 0 to 23 whatever is24Hour() shows, so 3 PM is stored as 15. SECOND
            // and MILLISECOND keep their previous values, for example from initialize().
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            DatePickerListener current = currentListener();
            if (current != null) {
                current.c(calendar.getTime());
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), is24Hour());
        timePicker.setTitle(arg(ARG_TITLE));
        timePicker.show();
    }
}
