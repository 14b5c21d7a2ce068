package app.alnotix.insertresponse;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.alnotix.insertresponse.InsertResponseFragment;

/**
 * The chosen response type (its index in response_type) becomes the draft's type: the custom
 * options show for type 3, the options and checkboxes hide for type 4, and the options, their JSON
 * and the summary are built anew.
 */
public final class SpinnerSelectionListener implements MaterialSpinner.b_2 {
    public final InsertResponseFragment fragment;

    public SpinnerSelectionListener(InsertResponseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(MaterialSpinner view, int position, long id, Object item) {
        fragment.getViewModel().responseType = position;
        fragment.requireView().findViewById(R.id.linearLayoutCustomOptions).setVisibility(position == 3 ? 0 : 8);
        fragment.requireView().findViewById(R.id.linearLayoutCheckbox).setVisibility(position == 4 ? 8 : 0);
        fragment.resetResponseOptions(true);
        fragment.updateOptionsJson();
        fragment.updateSummaryText();
    }
}
