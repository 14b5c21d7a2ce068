/*
 * Shows the tutorial videos in a vertical list bound to tutorialVideosLiveData of the
 * MainViewModel held by the host activity. Creating that view model already starts
 * LoadTutorialVideosJob. TutorialVideosObserver receives this fragment and uses setLoading to show
 * or hide the progress bar.
 */
package com.privivio.privivio.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.TutorialItemClickHandler;
import app.support.TutorialVideoAdapter;
import app.support.TutorialVideosFragmentBase;
import app.support.TutorialVideosObserver;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.main.MainViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import q.v.c.j_2;

/**
 * The tutorial videos listed on the support page; a tap plays the video full screen. The list
 * comes from the main activity's view model.
 */
public final class TutorialVideosFragment extends TutorialVideosFragmentBase {
    /**
     * Uses the activity's store and factory, so this fragment shares the instance the activity's
     * other screens use instead of making its own.
     */
    public final Lazy mainViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelProviderFactory());

    /**
     * Lazy because requireContext throws before the fragment is attached; the item click handler
     * gets both the adapter and this fragment.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(() -> {
        TutorialVideoAdapter adapter = new TutorialVideoAdapter(requireContext());
        adapter.f_3 = new TutorialItemClickHandler(adapter, this);
        return adapter;
    });

    public final void setLoading(boolean loading) {
        View view = getView();
        // With no view, as before V0 runs or after the view is destroyed, the call does nothing.
        if (view != null) {
            view.<ProgressBar>findViewById(R.id.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.e(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_tutorial_videos, container, false);
    }

    @Override
    public void V0(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewTutorialVideos);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter lives as long as the fragment, so a recreated view reuses it. Observing with
        // the view's owner drops the observer along with the view, and a new observe receives the
        // latest value at once.
        recyclerView.setAdapter((TutorialVideoAdapter) adapter$delegate.getValue());
        ((MainViewModel) mainViewModelDelegate.getValue()).getTutorialVideosLiveData()
                .observe(getViewLifecycleOwner(), new TutorialVideosObserver(this));
    }
}
