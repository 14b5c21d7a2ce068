package app.alnotix.insertresponse;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.privivio.privivio.ui.alnotix.insertresponse.InsertResponseFragment;

/**
 * Only stores the fragment it is built with.
 */
public final class SpinnerSelectionListener implements MaterialSpinner.b_2 {
    public final InsertResponseFragment fragment;

    public SpinnerSelectionListener(InsertResponseFragment fragment) {
        this.fragment = fragment;
    }
}
