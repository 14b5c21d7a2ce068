/*
 * When an emitted Resource has status ordinal 1, starts the main view model's follow-up loads in a
 * fixed sequence: school data, albums for the selected school and year, school details, upload
 * parameters, then a token refresh. Other statuses only reach the message passed to y.a.a.d.d.
 */
package app.main.coroutines;

import androidx.lifecycle.Observer;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.privivio.ui.main.MainActivity;
import com.privivio.privivio.ui.main.MainViewModel;

public final class SchoolsObserver implements Observer {
    public final MainActivity activity;

    public SchoolsObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        Resource resource = (Resource) obj;
        String str = "observeSchoolsResponse = " + resource;
        Object[] objArr = new Object[0];
        y.a.a.d.d(str, objArr);
        if (resource.status.ordinal() != 1) {
            return;
        }
        mainActivity.getMainViewModel().loadSchoolData();
        MainViewModel viewModel = mainActivity.getMainViewModel();
        String selectedSchoolId = viewModel.staffProfileRepository.getSelectedSchoolId();
        int selectedYear = viewModel.staffProfileRepository.getSelectedYear();
        viewModel.loadAlbums(selectedSchoolId, selectedYear);
        mainActivity.getMainViewModel().loadSchoolDetails();
        MainViewModel viewModel2 = mainActivity.getMainViewModel();
        String selectedSchoolId2 = viewModel2.staffProfileRepository.getSelectedSchoolId();
        // When q.a0.h_2.n returns true for the re-read school id, upload parameters are not
        // requested. Instead the school request state receives an ERROR Resource with the message
        // "No school selected". refreshToken still runs in both branches.
        if (q.a0.h_2.n(selectedSchoolId2)) {
            h.p.b0 schoolRequestState = (h.p.b0) viewModel2.schoolRequestState.getValue();
            schoolRequestState.k(new Resource<>(Status.ERROR, null, "No school selected"));
        } else {
            viewModel2.loadUploadParams(selectedSchoolId2);
        }
        mainActivity.getMainViewModel().refreshToken();
    }
}
