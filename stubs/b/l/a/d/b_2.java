// Stands in for MaterialDateRangePicker's DatePickerDialog (obfuscated name): a dialog with a start
// date picker (m, calendar c_3) and an end date picker (e0, calendar d), not before u; OK hands
// both dates to the listener e (months zero-based). C = dark theme, D = accent colour, E =
// vibrate, F = dismiss on pause.
package b.l.a.d;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.Calendar;

public class b_2 extends DialogFragment {
    public interface e {
        default void a(b_2 view, int year, int monthOfYear, int dayOfMonth, int yearEnd, int monthOfYearEnd, int dayOfMonthEnd) {
        }
    }

    public e e;
    public final Calendar c_3 = Calendar.getInstance();
    public final Calendar d = Calendar.getInstance();
    public Calendar u;
    public c m;
    public c e0;
    public boolean C;
    public int D = -1;
    public boolean E = true;
    public boolean F;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        m = new c(getActivity(), c_3);
        e0 = new c(getActivity(), d);
        if (u != null) {
            m.setMinDate(u.getTimeInMillis());
            e0.setMinDate(u.getTimeInMillis());
        }
        LinearLayout column = new LinearLayout(getActivity());
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(m);
        column.addView(e0);
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(column);
        return new AlertDialog.Builder(getActivity())
                .setView(scroll)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    c_3.set(m.getYear(), m.getMonth(), m.getDayOfMonth());
                    d.set(e0.getYear(), e0.getMonth(), e0.getDayOfMonth());
                    if (e != null) e.a(this, m.getYear(), m.getMonth(), m.getDayOfMonth(), e0.getYear(), e0.getMonth(), e0.getDayOfMonth());
                })
                .create();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (F) dismiss();
    }
}
