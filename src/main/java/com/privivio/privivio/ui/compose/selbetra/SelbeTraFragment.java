/*
 * Reads the media index, classroom ids and edit mode from the arguments into SelbeTraViewModel and
 * the ClassroomAdapter presenter, then binds that adapter to a RecyclerView together with handlers
 * on the search field. StudentsObserver watches the classrooms LiveData of SelbeTraViewModel and
 * receives this fragment. The adapter is created lazily and pulls in the compose and edit view
 * models, so its first access also resolves those lookups. Argument parsing must finish before the
 * adapter's selectedIndex is copied from the view model.
 */
package com.privivio.privivio.ui.compose.selbetra;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selbetra.BaseInjectFragment;
import app.selbetra.ClassroomAdapter;
import app.selbetra.ClearSearchClickListener;
import app.selbetra.IntegerListTypeToken;
import app.selbetra.SearchTextWatcher;
import app.selbetra.StudentsObserver;
import app.selbetra.TagMode;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.GsonBuilder;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.compose.ComposeViewModel;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import h.v.b.l_2;

import java.util.List;

import q.v.b.a;
import q.v.c.k_2;
import q.v.c.z;

/**
 * Classroom list for tagging students. ComposeViewModel and EditViewModel come from the activity's
 * store, so other fragments of that activity see the same instances. SelbeTraViewModel comes
 * from this fragment's own store.
 */
@Instrumented
public final class SelbeTraFragment extends BaseInjectFragment {
    public static final int INITIAL_INDEX = 0;
    public final kotlin.Lazy presenter$delegate;
    /**
     * The variant number only selects a switch branch in each provider; 0 and 1 run the same
     * activity code.
     */
    public final kotlin.Lazy composeViewModel$delegate = h.n.a.c(this, z.a(ComposeViewModel.class),
            new ViewModelStoreProvider(0, this), new ActivityFactoryProvider(0, this));
    public final kotlin.Lazy editViewModel$delegate = h.n.a.c(this, z.a(EditViewModel.class),
            new ViewModelStoreProvider(1, this), new ActivityFactoryProvider(1, this));
    /**
     * The store comes from this fragment through OwnerProvider and variant 2, and null is passed
     * in place of a factory provider.
     */
    public final kotlin.Lazy selbeTraViewModel$delegate = h.n.a.c(this, z.a(SelbeTraViewModel.class),
            new ViewModelStoreProvider(2, new OwnerProvider(this)), null);

    public SelbeTraFragment() {
        final class PresenterProvider extends k_2 implements a {
            PresenterProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                Context requireContext = SelbeTraFragment.this.d1();
                // The adapter receives the compose and edit view models, which resolves both
                // lazies if they have not been read yet.
                ComposeViewModel composeViewModel = SelbeTraFragment.this.getComposeViewModel();
                EditViewModel editViewModel = (EditViewModel) SelbeTraFragment.this.editViewModel$delegate.getValue();
                return new ClassroomAdapter(requireContext, composeViewModel, editViewModel);
            }
        }
        presenter$delegate = m.h.c0.a.b0(new PresenterProvider());
    }

    @Override
    public View B0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String message = "onCreateView() called with: inflater = $inflater, container = " + viewGroup
                + ", savedInstanceState = " + bundle;
        Object[] objArr = new Object[0];
        y.a.a.d.d(message, objArr);
        return layoutInflater.inflate(R.layout.fragment_tag_students, viewGroup, false);
    }

    @Override
    public void V0(View view, Bundle bundle) {
        String message = "onViewCreated() called with: view = $view, savedInstanceState = " + bundle;
        Object[] objArr = new Object[0];
        y.a.a.c asTree = y.a.a.d;
        asTree.d(message, objArr);
        asTree.d("initArguments() called");
        Bundle arguments = getArguments();
        boolean hasMediaIndex = false;
        // media_index is applied only when the key exists; a missing key keeps the view model's
        // current selectedIndex instead of resetting it to 0.
        if (arguments != null && arguments.containsKey("media_index")) {
            hasMediaIndex = true;
        }
        if (hasMediaIndex) {
            SelbeTraViewModel selbeTraViewModel = getSelbeTraViewModel();
            Bundle indexArguments = getArguments();
            // getArguments() is read again, so it is checked again; a null bundle gives 0.
            selbeTraViewModel.selectedIndex = indexArguments == null ? 0 : indexArguments.getInt("media_index");
            asTree.d("initArguments() called with: index = " + getSelbeTraViewModel().selectedIndex);
        }
        Bundle classroomArguments = getArguments();
        if (classroomArguments != null) {
            String classroomIdsJson = classroomArguments.getString("classroom_ids");
            // A missing classroom_ids leaves the view model's ids untouched; a present one is
            // parsed by Gson, with nulls serialized, into the List type described by
            // IntegerListTypeToken.
            if (classroomIdsJson != null) {
                SelbeTraViewModel selbeTraViewModel = getSelbeTraViewModel();
                List classroomIds = (List) GsonInstrumentation.fromJson(new GsonBuilder().serializeNulls().create(),
                        classroomIdsJson, new IntegerListTypeToken().getType());
                selbeTraViewModel.setClassroomIds(classroomIds);
                asTree.d(new StringBuilder("initArguments() called with: classroomIds = ")
                        .append(getSelbeTraViewModel()).append(".classroomIds").toString());
            }
        }
        Bundle editArguments = getArguments();
        if (editArguments != null) {
            String editMedia = editArguments.getString("edit_media");
            if (editMedia != null) {
                // edit_media must match a TagMode constant name exactly: "COMPOSE" gives COMPOSE,
                // while "compose" makes valueOf throw and the catch falls back to COMPOSE. Without
                // the key the adapter keeps its current mode.
                try {
                    getPresenter().mode = TagMode.valueOf(editMedia);
                } catch (Exception exception) {
                    getPresenter().mode = TagMode.COMPOSE;
                }
            }
        }
        // Copied only after the arguments are parsed, so the adapter gets the media_index value.
        getPresenter().selectedIndex = getSelbeTraViewModel().selectedIndex;
        View root = this.H;
        RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(getPresenter());
        // The l_2 decoration is built with the same orientation as the list's layout manager.
        recyclerView.addItemDecoration(new l_2(recyclerView.getContext(), linearLayoutManager.getOrientation()));
        View searchRoot = this.H;
        View textInputSearch;
        if (searchRoot == null) {
            textInputSearch = null;
        } else {
            textInputSearch = searchRoot.findViewById(R.id.textInputSearch);
        }
        ((TextView) textInputSearch).addTextChangedListener(new SearchTextWatcher(this));
        View layoutRoot = this.H;
        ((TextInputLayout) (layoutRoot != null ? layoutRoot.findViewById(R.id.editTextSearch) : null))
                .setEndIconOnClickListener(new ClearSearchClickListener(this));
        // Observed with l0() as owner.
        getSelbeTraViewModel().getClassrooms().observe(l0(), new StudentsObserver(this));
    }

    public final ClassroomAdapter getPresenter() {
        // The adapter is created on the first call; later calls return that same instance.
        return (ClassroomAdapter) this.presenter$delegate.getValue();
    }

    public final ComposeViewModel getComposeViewModel() {
        return (ComposeViewModel) this.composeViewModel$delegate.getValue();
    }

    public final SelbeTraViewModel getSelbeTraViewModel() {
        return (SelbeTraViewModel) this.selbeTraViewModel$delegate.getValue();
    }

    @Override
    public void x0(Bundle bundle) {
        String message = "onCreate() called with: savedInstanceState = [" + bundle + "]";
        Object[] objArr = new Object[0];
        y.a.a.d.d(message, objArr);
        super.x0(bundle);
    }
}
