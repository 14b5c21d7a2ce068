/*
 * Toggle-group listener for who carried out an activity. Checking family or school sets that
 * executor type with no person and resets the person button to its default label; checking the
 * person button calls i on the persons spinner; any other check or any uncheck clears both type
 * and person.
 */
package app.poop.ui.student.listeners;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.privivio.privivio.R;
import com.privivio.poop.type.ExecutorType;

import org.angmarch.views.NiceSpinner;

public final class ExecutorToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final StudentDetailAdapter parent;
    public final StudentDetailAdapter.CarriedOutByView holder;
    /**
     * Used only to read the default person label string.
     */
    public final Context $context;

    public ExecutorToggleListener(StudentDetailAdapter studentDetailAdapter, StudentDetailAdapter.CarriedOutByView carriedOutByView, Context context) {
        this.parent = studentDetailAdapter;
        this.holder = carriedOutByView;
        this.$context = context;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int i, boolean z) {
        StudentDetailAdapter studentDetailAdapter = this.parent;
        RelativeLayout carriedOutByView = this.holder;
        Context context = this.$context;
        // Only check events choose an executor; unchecking any button clears it.
        if (z) {
            // Resetting the label drops any person name the spinner listener wrote onto the same
            // button earlier.
            if (i == R.id.materialButtonExecutorFamily) {
                studentDetailAdapter.fragment.updateExecutorType(ExecutorType.FAMILY, null);
                ((MaterialButton) carriedOutByView.findViewById(R.id.materialButtonExecutorPerson)).setText(context.getString(R.string.person));
            } else if (i == R.id.materialButtonExecutorSchool) {
                studentDetailAdapter.fragment.updateExecutorType(ExecutorType.SCHOOL, null);
                ((MaterialButton) carriedOutByView.findViewById(R.id.materialButtonExecutorPerson)).setText(context.getString(R.string.person));
            } else if (i == R.id.materialButtonExecutorPerson) {
                ((NiceSpinner) carriedOutByView.findViewById(R.id.spinnerPersons)).i();
            } else {
                // Checks from buttons other than these three clear the executor.
                studentDetailAdapter.fragment.updateExecutorType(null, null);
            }
        } else {
            studentDetailAdapter.fragment.updateExecutorType(null, null);
        }
    }
}
