/*
 * Click handler that updates the fragment's selected date from the picker item's date, combined
 * through p.a.b with m.h.c0.a.O(1).
 */
package app.poop.ui.student.listeners;

import android.view.View;

import com.privivio.poop.ui.student.StudentDetailFragment;

import java.util.Date;

public final class EndDateClickListener implements View.OnClickListener {
    public final StudentDetailAdapter parent;
    public final DatePickerItem datePicker;

    public EndDateClickListener(StudentDetailAdapter studentDetailAdapter, DatePickerItem datePickerItem) {
        this.parent = studentDetailAdapter;
        this.datePicker = datePickerItem;
    }

    @Override
    public final void onClick(View view) {
        StudentDetailAdapter studentDetailAdapter = this.parent;
        DatePickerItem datePickerItem = this.datePicker;
        StudentDetailFragment studentDetailFragment = studentDetailAdapter.fragment;
        Date date = datePickerItem.date;
        // A missing date falls back to the current moment, so the click always sets a date.
        if (date == null) {
            date = new Date();
        }
        studentDetailFragment.setSelectedDate(p.a.b(date, m.h.c0.a.O(1)));
    }
}
