/*
 * Click handler for one year row: it keeps the adapter and the position captured at bind time and
 * forwards that position to the adapter's d on click.
 */
package app.drawer;

import android.view.View;

import q.v.c.j_2;

public final class YearItemClickListener implements View.OnClickListener {
    public final YearSpinnerAdapter adapter;
    public final int position;

    public YearItemClickListener(YearSpinnerAdapter yearSpinnerAdapter, int i) {
        this.adapter = yearSpinnerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        YearSpinnerAdapter yearSpinnerAdapter = this.adapter;
        int i = this.position;
        j_2.e(yearSpinnerAdapter, "this$0");
        yearSpinnerAdapter.d(i);
    }
}
