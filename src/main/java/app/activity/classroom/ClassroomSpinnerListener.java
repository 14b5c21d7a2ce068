package app.activity.classroom;

import android.view.View;

import app.model2.Classroom2;

import com.privivio.poop.ui.table.TableViewModel;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

/**
 * The classroom chosen in the table page's spinner becomes the view model's selected classroom,
 * and the table is loaded again for it.
 */
public final class ClassroomSpinnerListener implements OnSpinnerItemSelectedListener {
    public final TableFragment fragment;

    public ClassroomSpinnerListener(TableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
        TableViewModel viewModel = fragment.getTableViewModel();
        viewModel.selectedClassroom = (Classroom2) parent.getItemAtPosition(position);
        viewModel.selectedClassroomIndex = position;
        viewModel.refresh();
    }
}
