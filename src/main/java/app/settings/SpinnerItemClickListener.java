/*
 * Click listener for one spinner row that forwards its bound position to SpinnerAdapter.d, which
 * updates the spinner and notifies the selection listener.
 */
package app.settings;

import android.view.View;

public final class SpinnerItemClickListener implements View.OnClickListener {
    public final SpinnerAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        adapter.d(position);
    }

    public SpinnerItemClickListener(SpinnerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
