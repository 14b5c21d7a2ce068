// Stands in for MaterialDateRangePicker's DayPickerView (obfuscated name): one date picker of the
// range dialog; e() = onChange (shows the dialog's current date again).
package b.l.a.d;

import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

public class c extends DatePicker {
    private final Calendar date;

    public c(Context context, Calendar date) {
        super(context);
        this.date = date;
        e();
    }

    public void e() {
        updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }
}
