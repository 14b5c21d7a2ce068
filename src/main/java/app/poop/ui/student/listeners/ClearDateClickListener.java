/*
 * Click handler that sets the adapter's fragment's selected date to the fixed value p.b_2.a_4,
 * whatever view was clicked.
 */
package app.poop.ui.student.listeners;

import android.view.View;

public final class ClearDateClickListener implements View.OnClickListener {
    public final StudentDetailAdapter parent;

    public ClearDateClickListener(StudentDetailAdapter studentDetailAdapter) {
        this.parent = studentDetailAdapter;
    }

    @Override
    public final void onClick(View view) {
        StudentDetailAdapter studentDetailAdapter = this.parent;
        studentDetailAdapter.fragment.setSelectedDate(p.b_2.a_4);
    }
}
