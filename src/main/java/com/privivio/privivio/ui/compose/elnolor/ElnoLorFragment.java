/*
 * Fills a RecyclerView from the data of a view model held in this fragment's own store, alongside
 * two view models resolved through the hosting activity's store and default factory. The
 * constructor and field initializers only build Lazy holders around store, factory and adapter
 * providers, and the getters unwrap them. Because those providers call requireActivity or
 * requireContext, the getters belong after attachment, as in onViewCreated. That method copies the
 * arguments into the view model and the mode, wires the adapter and its toggle action, and then
 * starts observing the view model's data.
 */
package com.privivio.privivio.ui.compose.elnolor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.elnolor.HiltFragment;
import app.elnolor.LearningAreaToggleAction;
import app.elnolor.ElnoLorAdapter;
import app.elnolor.ElnoLorMode;
import app.elnolor.ElnoLorObserver;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.compose.ComposeViewModel;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class ElnoLorFragment extends HiltFragment {
    public static final int DEFAULT_INDEX;

    /**
     * Stays COMPOSE unless one of the edit keys appears in the arguments.
     */
    public ElnoLorMode mode = ElnoLorMode.COMPOSE;

    /**
     * Both providers with code 0 resolve to the hosting activity, the same pair
     * ChildCommentsFragment passes for ComposeViewModel.
     */
    public final Lazy composeViewModelLazy = h.n.a.c(this, Reflection.getOrCreateKotlinClass(ComposeViewModel.class),
            new ViewModelStoreProvider(0, this), new DefaultFactoryProvider(0, this));

    /**
     * Code 1 takes the same activity lookup as code 0, so only the view model class differs.
     */
    public final Lazy editViewModelLazy = h.n.a.c(this, Reflection.getOrCreateKotlinClass(EditViewModel.class),
            new ViewModelStoreProvider(1, this), new DefaultFactoryProvider(1, this));

    public final Lazy elnoLorViewModelLazy;

    public final Lazy adapterLazy;

    static {
        DEFAULT_INDEX = 0;
    }

    public ElnoLorFragment() {
        // The learning areas view model is scoped to this fragment itself
        OwnerProvider ownerProvider = new OwnerProvider(this);
        elnoLorViewModelLazy = h.n.a.c(this, Reflection.getOrCreateKotlinClass(ElnoLorViewModel.class),
                new ViewModelStoreProvider(2, ownerProvider), null);
        // The adapter function calls requireContext, so it must only run while the fragment is
        // attached; onViewCreated is the first place this class reads the adapter.
        adapterLazy = m.h.c0.a.b0(new Function0<ElnoLorAdapter>() {
            @Override
            public ElnoLorAdapter invoke() {
                Context context = requireContext();
                return new ElnoLorAdapter(context);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Timber.d("onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView() called with: inflater = $inflater, container = " + container + ", savedInstanceState = " + savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_learning_areas, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Timber.d("onViewCreated() called with: view = $view, savedInstanceState = " + savedInstanceState);
        Timber.d("initArguments() called");
        // Without a media_index argument, the view model's selectedIndex keeps whatever value it
        // already had.
        if (getArguments() != null && getArguments().containsKey("media_index")) {
            getElnoLorViewModel().selectedIndex = getArguments() == null ? 0 : getArguments().getInt("media_index");
            Timber.d("initArguments() called with: index = " + getElnoLorViewModel().selectedIndex);
        }

        // The multiple-media key is checked first, so when both edit keys are present
        // EDIT_MULTIPLE_MEDIA wins; with neither key, mode keeps its current value.
        if (getArguments() != null && getArguments().containsKey("edit_multiple_media")) {
            mode = ElnoLorMode.EDIT_MULTIPLE_MEDIA;
        } else if (getArguments() != null && getArguments().containsKey("edit_single_media")) {
            mode = ElnoLorMode.EDIT_SINGLE_MEDIA;
        }

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        getAdapter().setSelectionMode(b.u.f.a.a.b.a.MULTIPLE);
        recyclerView.setAdapter(getAdapter());
        // The divider follows the layout manager's orientation, which is vertical by default for
        // LinearLayoutManager.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));

        getAdapter().f_3 = new LearningAreaToggleAction(this);
        // Observing with the view lifecycle owner rather than the fragment drops this observer
        // when the view is destroyed, so a re-created view does not stack a second observer.
        getElnoLorViewModel().elnoLor.observe(getViewLifecycleOwner(), new ElnoLorObserver(this));
    }

    /**
     * Each getter below casts the value of its Lazy holder to the class that holder was given in
     * the constructor or field initializers.
     */
    public final ElnoLorAdapter getAdapter() {
        return (ElnoLorAdapter) adapterLazy.getValue();
    }

    public final ComposeViewModel getComposeViewModel() {
        return (ComposeViewModel) composeViewModelLazy.getValue();
    }

    public final EditViewModel getEditViewModel() {
        return (EditViewModel) editViewModelLazy.getValue();
    }

    public final ElnoLorViewModel getElnoLorViewModel() {
        return (ElnoLorViewModel) elnoLorViewModelLazy.getValue();
    }
}
