/*
 * When a watched checkbox changes, reads the checked state of both the future-students and
 * withdrawn-students checkboxes from the view held in the fragment's H. It passes both values to
 * updateStudentFilters, so the view model gets the full pair of filters on every change.
 */
package app.compose.broadcast;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.alnotix.AlnoTixFragment;
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel;

public final class FutureStudentsFilterListener implements CompoundButton.OnCheckedChangeListener {
    public final AlnoTixFragment fragment;

    public FutureStudentsFilterListener(AlnoTixFragment alnoTixFragment) {
        this.fragment = alnoTixFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AlnoTixViewModel model = fragment.getViewModel();
        View root = fragment.H;
        // The z argument is not used. Both states are read again from the views by id, so the call
        // reflects the boxes as they are now.
        boolean futureStudentsChecked = ((CheckBox) (root == null ? null : root.findViewById(R.id.checkBoxFutureStudents)))
                .isChecked();
        View withdrawnRoot = fragment.H;
        model.updateStudentFilters(futureStudentsChecked,
                ((CheckBox) (withdrawnRoot != null ? withdrawnRoot.findViewById(R.id.checkBoxWithdrawnStudents) : null)).isChecked());
    }
}
