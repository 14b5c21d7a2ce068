package app.ui.datepicker;

import java.util.Date;

/**
 * What DateTimePickerDialog tells its listener: the date changed (a / onDateChanged), and the
 * date and time were confirmed (c / onDateSelected / onDateConfirmed). Implementers override the
 * names they were written with; each name hands on to the next.
 */
public interface DatePickerListener {

    default void a(Date date) {
        onDateChanged(date);
    }

    default void c(Date date) {
        onDateSelected(date);
    }

    default void onDateChanged(Date date) {
    }

    default void onDateSelected(Date date) {
        onDateConfirmed(date);
    }

    default void onDateConfirmed(Date date) {
    }
}
