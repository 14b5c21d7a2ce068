/*
 * Click handler for one school row: it keeps the adapter and the position captured at bind time
 * and forwards that position to the adapter's d on click.
 */
package app.drawer;

import android.view.View;

import q.v.c.j_2;

public final class SchoolItemClickListener implements View.OnClickListener {
    public final SchoolSpinnerAdapter adapter;
    public final int position;

    public SchoolItemClickListener(SchoolSpinnerAdapter schoolSpinnerAdapter, int i) {
        this.adapter = schoolSpinnerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SchoolSpinnerAdapter schoolSpinnerAdapter = this.adapter;
        int i = this.position;
        j_2.e(schoolSpinnerAdapter, "this$0");
        schoolSpinnerAdapter.d(i);
    }
}
