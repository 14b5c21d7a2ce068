/*
 * When a watched checkbox changes, reads both the future-students and withdrawn-students
 * checkboxes from the view held in the fragment's H and sends the pair to updateStudentFilters.
 * The logic is the same as in FutureStudentsFilterListener, so a change on either box produces the
 * same call.
 */
package app.compose.broadcast;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.alnotix.AlnoTixFragment;
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel;

public final class WithdrawnStudentsFilterListener implements CompoundButton.OnCheckedChangeListener {
    public final AlnoTixFragment fragment;

    public WithdrawnStudentsFilterListener(AlnoTixFragment alnoTixFragment) {
        this.fragment = alnoTixFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AlnoTixViewModel model = fragment.getViewModel();
        View root = fragment.H;
        // The z argument is ignored and both boxes are read by id, so the model always gets the
        // current state of both filters, not only the one that changed.
        boolean futureStudentsChecked = ((CheckBox) (root == null ? null : root.findViewById(R.id.checkBoxFutureStudents)))
                .isChecked();
        View withdrawnRoot = fragment.H;
        model.updateStudentFilters(futureStudentsChecked,
                ((CheckBox) (withdrawnRoot != null ? withdrawnRoot.findViewById(R.id.checkBoxWithdrawnStudents) : null)).isChecked());
    }
}
