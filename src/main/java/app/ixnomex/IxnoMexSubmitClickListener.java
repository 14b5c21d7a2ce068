/*
 * Sends every click on its view straight to the fragment's openAddRecipients; the view argument is
 * not read.
 */
package app.ixnomex;

import android.view.View;

import com.privivio.privivio.ui.ixnomex.IxnoMexFragment;

/**
 * Opens recipient selection. IxnoMexSendClickListener does the same, so keep the two
 * in step.
 */
public final class IxnoMexSubmitClickListener implements View.OnClickListener {
    public final IxnoMexFragment fragment;

    @Override
    public final void onClick(View view) {
        IxnoMexFragment ixnoMexFragment = this.fragment;
        int defaultIndex = IxnoMexFragment.defaultIndex;
        q.v.c.j_2.e(ixnoMexFragment, "this$0");
        // Only the fragment is kept, so one instance can serve repeated clicks, and each click
        // calls openAddRecipients again.
        ixnoMexFragment.openAddRecipients();
    }

    public IxnoMexSubmitClickListener(IxnoMexFragment ixnoMexFragment) {
        this.fragment = ixnoMexFragment;
    }
}
