/*
 * Fills a class picker from the shared classesResult when the view is created and marks which rows
 * are selected. allItems receives every class item and is handed to the adapter. refreshSelection
 * rebuilds h_4 as index-to-selected pairs over e_3, and it runs after setup and after each item
 * callback. onItemSelected then re-posts the unchanged classesResult value so its observers run
 * again.
 */
package com.privivio.privivio.ui.alnotix.selectclass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alnotix.selectclass.ui.ClassSearchWatcher;
import app.alnotix.selectclass.ui.ClassroomAdapter;
import app.alnotix.selectclass.ui.HiltBaseSelectClassFragment;
import app.compose.broadcast.RecipientItem;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Picks the classes a broadcast goes to. The rows are the compose screen's RecipientItems (shared
 * through the activity-scoped AlnoTixViewModel), so ticking a class here selects it there.
 */
public final class SelectClassFragment extends HiltBaseSelectClassFragment implements ClassroomAdapter.Callbacks {
    public final Lazy viewModel$delegate;

    public final Lazy adapterLazy;

    public SelectClassFragment() {
        this.viewModel$delegate = h.n.a.c(this, Reflection.getOrCreateKotlinClass(AlnoTixViewModel.class),
                () -> c1().getViewModelStore(), () -> c1().getDefaultViewModelProviderFactory());
        // Created on first use, with this fragment as the adapter's Callbacks.
        this.adapterLazy = m.h.c0.a.b0(() -> new ClassroomAdapter(d1(), this));
    }

    public final AlnoTixViewModel getViewModel() {
        return (AlnoTixViewModel) this.viewModel$delegate.getValue();
    }

    public final ClassroomAdapter getAdapter() {
        return (ClassroomAdapter) this.adapterLazy.getValue();
    }

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_class, container, false);
    }

    @Override
    public void V0(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(d1()));
        recyclerView.setAdapter(getAdapter());
        // classesResult may hold no value or no data yet; the list is then left empty rather than
        // failing.
        Resource<List<RecipientItem>> classes = getViewModel().classesResult.getValue();
        ClassroomAdapter adapter = getAdapter();
        // Cleared first so a recreated view does not append the same classes a second time.
        adapter.allItems.clear();
        if (classes != null && classes.data != null) {
            adapter.allItems.addAll(classes.data);
        }
        // The whole list is shown at first; narrowing by the search box happens later through
        // ClassSearchWatcher.
        adapter.f(adapter.allItems);
        refreshSelection();
        ((EditText) view.findViewById(R.id.editTextSearch)).addTextChangedListener(new ClassSearchWatcher(this));
    }

    /**
     * Marks the shown rows that are selected, after the list was filtered or changed.
     */
    public final void refreshSelection() {
        ClassroomAdapter adapter = getAdapter();
        // Cleared before refilling so no stale index survives a shorter list. Example: after e_3
        // shrinks from 5 items to 2, only keys 0 and 1 remain.
        adapter.h_4.clear();
        for (int i = 0; i < adapter.e_3.size(); i++) {
            adapter.h_4.put(i, adapter.e_3.get(i).selected);
        }
    }

    @Override
    public void onItemSelected(RecipientItem item) {
        // Rebuilt before the re-post so the tapped item's new flag is already in h_4.
        refreshSelection();
        // The compose screen redraws its recipients from the same items.
        getViewModel().classesResult.setValue(getViewModel().classesResult.getValue());
    }
}
