/*
 * Wires the drawer's school and year spinners and its settings and support buttons to listener
 * classes, and each listener receives this fragment. The drawer reads its state from three view
 * models, resolved lazily through the activity's store. V0 gives each spinner its adapter, its
 * selection listener and its lifecycle owner. r0 subscribes observers to the main view model's
 * states for the life of the view. The spinner adapters find their spinners through requireView,
 * so they can only be read once a view exists, and V0 is the first place that reads them.
 */
package com.privivio.privivio.ui.drawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.drawer.BaseDrawerFragment;
import app.drawer.SchoolSelectListener;
import app.drawer.SchoolSpinnerAdapter;
import app.drawer.SchoolsObserver;
import app.drawer.SettingsClickListener;
import app.drawer.SpinnerResetObserver;
import app.drawer.StaffProfileObserver;
import app.drawer.SupportClickListener;
import app.drawer.YearSelectListener;
import app.drawer.YearSpinnerAdapter;

import com.privivio.poop.ui.main.PoopViewModel;
import com.privivio.poop.ui.main.SharedViewModel;
import com.privivio.privivio.R;
import com.privivio.privivio.data.staff.StaffProfileRepository;
import com.privivio.privivio.ui.login.ActivityOwnerProvider;
import com.privivio.privivio.ui.login.ActivityViewModelStoreProvider;
import com.privivio.privivio.ui.main.MainViewModel;
import com.skydoves.powerspinner.PowerSpinnerView;

import h.n.a;

import kotlin.Lazy;
import kotlin.LazyKt;

import q.v.c.j_2;
import q.v.c.z;

/**
 * The navigation drawer: the signed-in user, the school and academic-year pickers, and the
 * settings and support entries. Its view models are the main activity's.
 */
public final class DrawerFragment extends BaseDrawerFragment {
    /** The default-argument mask the listeners pass along; no caller sets it. */
    public static int DEFAULT_INDEX;

    public StaffProfileRepository staffProfileRepository;

    public final Lazy mainViewModelDelegate = a.c(this, z.a(MainViewModel.class),
            new ActivityViewModelStoreProvider(this), new ActivityOwnerProvider(this));

    public final Lazy sharedViewModelDelegate = a.c(this, z.a(SharedViewModel.class),
            new ActivityViewModelStoreProvider(this), new ActivityOwnerProvider(this));

    public final Lazy poopViewModelDelegate = a.c(this, z.a(PoopViewModel.class),
            new ActivityViewModelStoreProvider(this), new ActivityOwnerProvider(this));

    /**
     * requireView throws while there is no view, so this must not be read before V0 or after the
     * view is destroyed.
     */
    public final Lazy schoolsSpinnerAdapterDelegate = LazyKt.lazy(() ->
            new SchoolSpinnerAdapter((PowerSpinnerView) requireView().findViewById(R.id.powerSpinnerSchools), null, 2));

    public final Lazy yearsSpinnerAdapterDelegate = LazyKt.lazy(() ->
            new YearSpinnerAdapter((PowerSpinnerView) requireView().findViewById(R.id.powerSpinnerYears), null, 2));

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModelDelegate.getValue();
    }

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.e(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_drawer, container, false);
    }

    @Override
    public void V0(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");
        PowerSpinnerView schools = view.findViewById(R.id.powerSpinnerSchools);
        // This first read builds the lazy adapter around the spinner of this view.
        schools.setSpinnerAdapter((SchoolSpinnerAdapter) schoolsSpinnerAdapterDelegate.getValue());
        schools.setOnSpinnerItemSelectedListener(new SchoolSelectListener(this));
        // The view's lifecycle, not the fragment's, bounds the spinner, so it follows each newly
        // created view.
        schools.setLifecycleOwner(getViewLifecycleOwner());
        PowerSpinnerView years = view.findViewById(R.id.powerSpinnerYears);
        years.setSpinnerAdapter((YearSpinnerAdapter) yearsSpinnerAdapterDelegate.getValue());
        years.setOnSpinnerItemSelectedListener(new YearSelectListener(this));
        years.setLifecycleOwner(getViewLifecycleOwner());
        view.findViewById(R.id.buttonSettings).setOnClickListener(new SettingsClickListener(this));
        view.findViewById(R.id.buttonSupport).setOnClickListener(new SupportClickListener(this));
    }

    @Override
    public void r0(Bundle savedInstanceState) {
        F = true;
        MainViewModel mainViewModel = getMainViewModel();
        // Observers tied to the view lifecycle are removed when the view is destroyed, so each new
        // view subscribes again here and no duplicates pile up.
        mainViewModel.getSchoolsState().observe(getViewLifecycleOwner(), new StaffProfileObserver(this));
        mainViewModel.getClassesState().observe(getViewLifecycleOwner(), new SchoolsObserver(this));
        // Opening or closing the drawer closes the pickers' lists.
        mainViewModel.loadingState.observe(getViewLifecycleOwner(), new SpinnerResetObserver<>(this));
    }
}
