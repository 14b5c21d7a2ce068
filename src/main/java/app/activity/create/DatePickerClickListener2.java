/*
 * Click handler that opens a date picker preset from the start and end dates held on the input
 * provider. The picker's result goes back through an InputDialogListener built for the clicked
 * input and its edit text. The provider's six date fields are read on every click, so the dialog
 * shows the latest stored range.
 */
package app.activity.create;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.privivio.privivio.R;

import java.util.Calendar;

public final class DatePickerClickListener2 implements View.OnClickListener {
    public final b.a.a.a.a.i.a.b_2 $item;
    public final EditText $editTextStartEndDate;
    public final CreateActivityHolder.InputProvider this$0;

    public DatePickerClickListener2(CreateActivityHolder.InputProvider inputProvider, b.a.a.a.a.i.a.b_2 item, EditText editText) {
        this.this$0 = inputProvider;
        this.$item = item;
        this.$editTextStartEndDate = editText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The bound item must be an ActivityInput; any other item type throws ClassCastException
        // here.
        ActivityInput input = (ActivityInput) this.$item;
        Calendar minDate = Calendar.getInstance();
        InputDialogListener listener = new InputDialogListener(this.this$0, input, this.$editTextStartEndDate);
        int startYear = this.this$0.startYear;
        int startMonth = this.this$0.startMonth;
        int startDay = this.this$0.startDay;
        int endYear = this.this$0.endYear;
        int endMonth = this.this$0.endMonth;
        int endDay = this.this$0.endDay;
        // date range picker preset with the current start and end dates
        b.l.a.d.b_2 dialog = new b.l.a.d.b_2();
        dialog.e = listener;
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and MONTH is zero-based, so
        // a provider month of 0 means January.
        dialog.c_3.set(1, startYear);
        dialog.c_3.set(2, startMonth);
        dialog.c_3.set(5, startDay);
        dialog.d.set(1, endYear);
        dialog.d.set(2, endMonth);
        dialog.d.set(5, endDay);
        dialog.C = false;
        dialog.D = -1;
        dialog.E = true;
        dialog.F = false;
        dialog.D = h.i.c.a.b(this.this$0.getContext(), R.color.colorPrimary);
        dialog.u = minDate;
        b.l.a.d.c dayPicker = dialog.m;
        if (dayPicker != null && dialog.e0 != null) {
            dayPicker.e();
            dialog.e0.e();
        }
        Activity activity = this.this$0.holder.fragment.getActivity();
        dialog.show(activity == null ? null : activity.getFragmentManager(), "DatePickerDialog");
    }
}
