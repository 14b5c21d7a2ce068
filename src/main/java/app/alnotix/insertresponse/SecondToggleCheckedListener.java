/*
 * Copies a toggle's checked state into the view model's showResultToParents flag on every change.
 * It does not touch views or rebuild the summary.
 */
package app.alnotix.insertresponse;

import android.widget.CompoundButton;

import com.privivio.privivio.ui.alnotix.insertresponse.InsertResponseFragment;

public final class SecondToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final InsertResponseFragment fragment;

    public SecondToggleCheckedListener(InsertResponseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        InsertResponseFragment fragment = this.fragment;
        fragment.getViewModel().showResultToParents = isChecked;
    }
}
