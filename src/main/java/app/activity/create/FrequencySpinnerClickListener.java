/*
 * Forwards a click on whatever view it is attached to by finding the spinnerFrequency NiceSpinner
 * in the held view holder's item view and calling i() on it; the lookup is repeated on every
 * click.
 */
package app.activity.create;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privivio.privivio.R;

import org.angmarch.views.NiceSpinner;

public final class FrequencySpinnerClickListener implements View.OnClickListener {
    public final BaseViewHolder helper;

    public FrequencySpinnerClickListener(BaseViewHolder helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        final BaseViewHolder holder = this.helper;
        q.v.c.j_2.e(holder, "$helper");
        ((NiceSpinner)holder.itemView.findViewById(R.id.spinnerFrequency)).i();
    }
}
