/*
 * A date-range picker callback. It copies the picked start and end values into the provider's
 * fields, turns them into Dates on the input row, and shows them in the field as two dates
 * formatted with isoDateFormat and joined by " - ".
 */
package app.activity.create;

import android.widget.EditText;

public final class InputDialogListener implements b.l.a.d.b_2.e {
    public final CreateActivityAdapter.InputProvider dialogHelper;
    public final ActivityInput input;
    public final EditText editText;

    public InputDialogListener(CreateActivityAdapter.InputProvider dialogHelper, ActivityInput input,
            EditText editText) {
        this.dialogHelper = dialogHelper;
        this.input = input;
        this.editText = editText;
    }

    /** The picked start and end dates go to the row and the provider, and show in the field. */
    @Override
    public void a(b.l.a.d.b_2 view, int year, int monthOfYear, int dayOfMonth, int yearEnd, int monthOfYearEnd, int dayOfMonthEnd) {
        dialogHelper.startYear = year;
        dialogHelper.startMonth = monthOfYear;
        dialogHelper.startDay = dayOfMonth;
        dialogHelper.endYear = yearEnd;
        dialogHelper.endMonth = monthOfYearEnd;
        dialogHelper.endDay = dayOfMonthEnd;
        // One Calendar is reused, so the start Date is read before the end is set. Only year,
        // month and day are set, so the time of day stays at the current time. Calendar months are
        // zero-based, so a month value of 0 means January.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        input.startDate = calendar.getTime();
        calendar.set(yearEnd, monthOfYearEnd, dayOfMonthEnd);
        input.endDate = calendar.getTime();
        editText.setText(app.ui.DateFormatterKt.isoDateFormat.format(input.startDate) + " - " + app.ui.DateFormatterKt.isoDateFormat.format(input.endDate));
    }
}
