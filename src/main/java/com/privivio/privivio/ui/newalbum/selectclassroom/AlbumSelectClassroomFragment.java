/*
 * A screen for choosing classrooms for a new album: it lists classes in a ClassroomAdapter set to
 * MULTIPLE and observes two view models. NewAlbumViewModel comes through ViewModelStoreProvider
 * mode 0, which reads the store of this fragment's activity. AlbumSelectClassroomViewModel comes
 * through mode 1 with a FragmentProvider, which reads this fragment's own store. V0 builds the
 * list and registers the observers, and C0 removes this fragment's observers from
 * NewAlbumViewModel's class-list holder.
 */
package com.privivio.privivio.ui.newalbum.selectclassroom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.album.selectclassroom.ClassroomAdapter;
import app.album.selectclassroom.ClassroomSelectionAction;
import app.album.selectclassroom.InjectableSelectClassroomFragment;
import app.album.selectclassroom.ProgressStateObserver;
import app.album.selectclassroom.SchoolNameObserver;
import app.album.selectclassroom.SelectedClassroomObserver;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.newalbum.NewAlbumViewModel;

import h.n.a;
import h.p.c0;
import h.v.b.l_2;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import q.v.c.j_2;
import q.v.c.k_2;
import q.v.c.z;

public final class AlbumSelectClassroomFragment extends InjectableSelectClassroomFragment {
    public static final int DEFAULT_MODE = 0;

    /**
     * Each delegate creates its value on the first getValue and returns the same value afterwards;
     * the album model and adapter are read through their getters.
     */
    public final Lazy newAlbumViewModelDelegate;
    public final Lazy classroomViewModelDelegate;
    public final Lazy classroomAdapterDelegate;

    public AlbumSelectClassroomFragment() {
        AlbumSelectClassroomFragment fragment = this;
        this.newAlbumViewModelDelegate = a.c(fragment,
                z.a(NewAlbumViewModel.class),
                new ViewModelStoreProvider(0, fragment),
                new ActivityOwnerProvider(fragment));
        // FragmentProvider returns this fragment, so mode 1 below takes the ViewModelStore of the
        // fragment itself.
        FragmentProvider ownerProducer = new FragmentProvider(fragment);
        // Unlike the album model, no owner provider is passed here; the fourth argument is null.
        this.classroomViewModelDelegate = a.c(fragment,
                z.a(AlbumSelectClassroomViewModel.class),
                new ViewModelStoreProvider(1, ownerProducer),
                null);

        // Creates the adapter on first use
        final class ClassroomAdapterFactory extends k_2 implements q.v.b.a {
            @Override
            public Object invoke() {
                // d1() runs on the first getClassroomAdapter call, which happens in V0, not while
                // the fragment is being constructed.
                Context context = AlbumSelectClassroomFragment.this.d1();
                j_2.d(context, "requireContext()");
                return new ClassroomAdapter(context);
            }

            public ClassroomAdapterFactory() {
                super(0);
            }
        }
        this.classroomAdapterDelegate = m.h.c0.a.b0(new ClassroomAdapterFactory());
    }

    /**
     * Logs its three arguments and inflates fragment_album_select_classroom with attachToRoot
     * false, so it is not added to container here.
     */
    @Override
    public View B0(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
        j_2.e(inflater, "inflater");
        y.a.a.d.d("onCreateView() called with: inflater = " + inflater + ", container = " + container + ", savedInstanceState = " + savedInstanceState, new Object[0]);
        return inflater.inflate(R.layout.fragment_album_select_classroom, container, false);
    }

    /**
     * The classes live data belongs to the activity-scoped model, so observers tied to this
     * fragment are removed here explicitly.
     */
    @Override
    public void C0() {
        F = true;
        // Removes every observer of the selected classes that is bound to this fragment
        LiveData classesLiveData = this.getNewAlbumViewModel().getClassesLiveData();
        // If getClassesLiveData returned null, this throws NullPointerException before
        // removeObservers is reached.
        Objects.requireNonNull(classesLiveData);
        classesLiveData.removeObservers(this);
    }

    /**
     * Sets up the RecyclerView and adapter first. It then registers three observers with this
     * fragment as owner: two on AlbumSelectClassroomViewModel and one on NewAlbumViewModel's
     * class-list holder.
     */
    @Override
    public void V0(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");
        y.a.a.d.d("onViewCreated() called with: view = " + view + ", savedInstanceState = " + savedInstanceState, new Object[0]);

        // Requires H to hold a view with id recyclerViewClassroomName, because the result is used
        // straight away without a null check.
        RecyclerView recyclerView = (RecyclerView) (H == null ? null : H.findViewById(R.id.recyclerViewClassroomName));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The first getClassroomAdapter call creates the adapter through ClassroomAdapterFactory;
        // later calls, including the next two, return that same adapter.
        this.getClassroomAdapter().K(b.u.f.a.a.b.a.MULTIPLE);
        recyclerView.setAdapter(this.getClassroomAdapter());
        // The divider gets its orientation from a fresh LinearLayoutManager, which defaults to
        // vertical, the same as the list's layout manager.
        recyclerView.addItemDecoration(new l_2(recyclerView.getContext(), (new LinearLayoutManager(recyclerView.getContext())).getOrientation()));
        this.getClassroomAdapter().f_3 = new ClassroomSelectionAction(this);

        ((AlbumSelectClassroomViewModel) this.classroomViewModelDelegate.getValue()).schoolLiveData.observe(this, new SchoolNameObserver(this));
        ((AlbumSelectClassroomViewModel) this.classroomViewModelDelegate.getValue()).classesLiveData.observe(this, new ProgressStateObserver(this));

        // This registration on NewAlbumViewModel is the one C0 removes with removeObservers(this).
        this.getNewAlbumViewModel().getClassesLiveData().observe(this, new SelectedClassroomObserver(this));
    }

    public final ClassroomAdapter getClassroomAdapter() {
        return (ClassroomAdapter) this.classroomAdapterDelegate.getValue();
    }

    public final NewAlbumViewModel getNewAlbumViewModel() {
        return (NewAlbumViewModel) this.newAlbumViewModelDelegate.getValue();
    }

    /**
     * Logs the saved state, then defers to the superclass.
     */
    @Override
    public void x0(Bundle savedInstanceState) {
        y.a.a.d.d("onCreate() called with: savedInstanceState = " + savedInstanceState, new Object[0]);
        super.x0(savedInstanceState);
    }
}
