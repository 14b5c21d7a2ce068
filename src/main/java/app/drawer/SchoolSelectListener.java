/*
 * Callback run with a position and a School when a school is picked in the drawer. For a school
 * with an id, it stores the id in the staff profile repository, posts it to the selected-school
 * live data, and writes the id, parsed as an int, to shared preferences and the shared view
 * model's position live data. Only when the id differs from the one selected before does it call
 * loadElnoLor and load classrooms for the new school and the repository's selected year.
 */
package app.drawer;

import com.privivio.privivio.data.staff.School;
import com.privivio.privivio.data.staff.StaffProfileRepository;
import com.privivio.privivio.ui.drawer.DrawerFragment;
import com.privivio.privivio.ui.main.MainViewModel;
import com.privivio.poop.ui.main.SharedViewModel;

import h.p.b0;

import java.util.Objects;

import q.o_2;
import q.v.b.p_2;
import q.v.c.j_2;

public final class SchoolSelectListener extends q.v.c.k_2 implements p_2 {
    public final DrawerFragment fragment;

    public SchoolSelectListener(DrawerFragment drawerFragment) {
        super(2);
        this.fragment = drawerFragment;
    }

    @Override
    public Object invoke(Object position, Object item) {
        ((Number) position).intValue();
        School school = (School) item;
        j_2.e(school, "item");
        String id = school.getId();
        // A school without an id changes nothing; the callback just returns o_2.a.
        if (id != null) {
            DrawerFragment drawerFragment = this.fragment;
            int i = DrawerFragment.DEFAULT_INDEX;
            MainViewModel mainViewModel = drawerFragment.getMainViewModel();
            Objects.requireNonNull(mainViewModel);
            j_2.e(id, "schoolId");
            // The previously selected id is read before the new id is stored in the repository
            // and pushed to the live data, so the comparison below sees the old value.
            String previousSchoolId = mainViewModel.staffProfileRepository.getSelectedSchoolId();
            mainViewModel.staffProfileRepository.setSelectedSchoolId(id);
            mainViewModel.getSelectedSchoolNameLiveData().k(id);
            SharedViewModel sharedViewModel = (SharedViewModel) drawerFragment.sharedViewModelDelegate.getValue();
            // parseInt throws NumberFormatException for an id that is not a decimal integer, and
            // by then the repository and live data already hold the new id.
            int parseInt = Integer.parseInt(id);
            // commit() writes synchronously, so the preference is stored before the position live
            // data is set.
            sharedViewModel.poopPreferences.sharedPreferences.edit().putInt("selected_school_id", parseInt).commit();
            sharedViewModel.getPositionLiveData().setValue(parseInt);
            StaffProfileRepository staffProfileRepository = drawerFragment.staffProfileRepository;
            if (staffProfileRepository == null) {
                j_2.l("staffProfileRepository");
                throw null;
            } else if (!j_2.a(id, previousSchoolId)) {
                drawerFragment.getMainViewModel().loadElnoLor();
                MainViewModel mainViewModel2 = drawerFragment.getMainViewModel();
                StaffProfileRepository staffProfileRepository2 = drawerFragment.staffProfileRepository;
                if (staffProfileRepository2 != null) {
                    mainViewModel2.loadClassrooms(id, staffProfileRepository2.getSelectedYear());
                } else {
                    j_2.l("staffProfileRepository");
                    throw null;
                }
            }
        }
        return o_2.a;
    }
}
