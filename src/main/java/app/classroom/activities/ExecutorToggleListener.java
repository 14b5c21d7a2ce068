package app.classroom.activities;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.privivio.privivio.R;
import com.privivio.poop.type.ExecutorType;

/**
 * Turns the executor toggle buttons into a timeline filter on the adapter's fragment. Every
 * change of the checked button triggers a reload.
 */
public final class ExecutorToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final TimelineAdapter adapter;

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup toggleGroup, int checkedId, boolean isChecked) {
        TimelineAdapter adapter = this.adapter;
        // Unchecking a button, or checking an id other than the two known ones, passes null as
        // the executor type. The uncheck that comes with checking another button is left to that
        // button's event, so only one load runs.
        if (!isChecked && toggleGroup.getCheckedButtonId() != android.view.View.NO_ID) {
            return;
        }
        if (isChecked) {
            if (checkedId == R.id.materialButtonExecutorFamily) {
                adapter.fragment.updateExecutorType(ExecutorType.FAMILY, null);
            } else if (checkedId == R.id.materialButtonExecutorSchool) {
                adapter.fragment.updateExecutorType(ExecutorType.SCHOOL, null);
            } else {
                adapter.fragment.updateExecutorType(null, null);
            }
        } else {
            adapter.fragment.updateExecutorType(null, null);
        }
    }

    public ExecutorToggleListener(TimelineAdapter adapter) {
        this.adapter = adapter;
    }
}
