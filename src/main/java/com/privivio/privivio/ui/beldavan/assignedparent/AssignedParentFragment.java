/*
 * The view model comes from this fragment's own store and starts its load when it is first
 * created. V0 reads it for the first time, attaching the adapter and the parentsState observer.
 * setLoading looks up progressBar under H and does nothing when either is null.
 */
package com.privivio.privivio.ui.beldavan.assignedparent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.beldavan.assignedparent.AssignedParentObserver;
import app.beldavan.assignedparent.InjectableFragment;
import app.beldavan.assignedparent.ParentAdapter;
import com.privivio.privivio.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Lists the parents a broadcast was assigned to, each with their children. AssignedParentViewModel
 * loads them; AssignedParentObserver shows the progress bar or fills ParentAdapter.
 */
public final class AssignedParentFragment extends InjectableFragment {
    public static final int DEFAULT_VALUE = 0;

    public final Lazy adapterLazy;

    public final Lazy viewModel$delegate;

    public AssignedParentFragment() {
        // Scoped to this fragment, so a recreated view reuses the same view model and its load is
        // not started again.
        this.viewModel$delegate = h.n.a.c(this, Reflection.getOrCreateKotlinClass(AssignedParentViewModel.class), () -> getViewModelStore(), null);
        this.adapterLazy = m.h.c0.a.b0(() -> new ParentAdapter(d1()));
    }

    public final AssignedParentViewModel getViewModel() {
        return (AssignedParentViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assigned_parent, container, false);
    }

    @Override
    public void V0(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(d1()));
        recyclerView.setAdapter((ParentAdapter) this.adapterLazy.getValue());
        // This first read of the lazy view model creates it, which sets LOADING and launches the
        // load in its init.
        getViewModel().parentsState.observe(l0(), new AssignedParentObserver(this));
    }

    /**
     * Shows the progress bar while the parents load (0 is View.VISIBLE, 8 is View.GONE).
     */
    public final void setLoading(boolean isLoading) {
        View root = this.H;
        // When H is null the lookup is skipped, so a loading state arriving after the view is gone
        // changes nothing.
        View progressBar = root == null ? null : root.findViewById(R.id.progressBar);
        if (progressBar != null) {
            progressBar.setVisibility(isLoading ? 0 : 8);
        }
    }
}
