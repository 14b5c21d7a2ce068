/*
 * Forwards a click on its view to the fragment's openAddRecipients and does not read the clicked
 * view.
 */
package app.ixnomex;

import android.view.View;

import com.privivio.privivio.ui.ixnomex.IxnoMexFragment;

/**
 * Same action as IxnoMexSubmitClickListener. Both buttons open recipient selection and
 * should change together.
 */
public final class IxnoMexSendClickListener implements View.OnClickListener {
    public final IxnoMexFragment fragment;

    @Override
    public final void onClick(View view) {
        IxnoMexFragment ixnoMexFragment = this.fragment;
        int defaultIndex = IxnoMexFragment.defaultIndex;
        q.v.c.j_2.e(ixnoMexFragment, "this$0");
        // All behaviour lives in openAddRecipients; the listener keeps only the fragment reference
        // given to its constructor.
        ixnoMexFragment.openAddRecipients();
    }

    public IxnoMexSendClickListener(IxnoMexFragment ixnoMexFragment) {
        this.fragment = ixnoMexFragment;
    }
}
