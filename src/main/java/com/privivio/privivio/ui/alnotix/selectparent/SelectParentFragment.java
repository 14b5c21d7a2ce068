/*
 * Fills a parent picker for one class when the view is created. It scans the shared classesResult
 * rows and takes the parents of those whose class id equals the class_id argument. The result goes
 * into the adapter's items and is shown, and SearchTextWatcher handles searching. onParentSelected
 * re-posts the unchanged classesResult value so its observers run again.
 */
package com.privivio.privivio.ui.alnotix.selectparent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.compose.broadcast.RecipientItem;
import app.ui.selectparent.BaseHiltFragment;
import app.ui.selectparent.ParentAdapter;
import app.ui.selectparent.SearchTextWatcher;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.privivio.R;
import com.privivio.privivio.data.classes.Parent;
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Picks the parents of one class (argument class_id) that a broadcast goes to. The parents are
 * those of the compose screen's class rows, so a tick here selects the parent there.
 */
public final class SelectParentFragment extends BaseHiltFragment implements ParentAdapter.ParentSelectListener {
    public static final int initialIndex = 0;

    public final Lazy viewModel$delegate;

    public final Lazy adapterLazy;

    public SelectParentFragment() {
        this.viewModel$delegate = h.n.a.c(this, Reflection.getOrCreateKotlinClass(AlnoTixViewModel.class),
                () -> c1().getViewModelStore(), () -> c1().getDefaultViewModelProviderFactory());
        // Created on first use, with this fragment receiving parent selections.
        this.adapterLazy = m.h.c0.a.b0(() -> new ParentAdapter(d1(), this));
    }

    public final AlnoTixViewModel getViewModel() {
        return (AlnoTixViewModel) this.viewModel$delegate.getValue();
    }

    public final ParentAdapter getAdapter() {
        return (ParentAdapter) this.adapterLazy.getValue();
    }

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_parent, container, false);
    }

    @Override
    public void V0(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(d1()));
        recyclerView.setAdapter(getAdapter());
        // With no arguments or no class_id the id is null, no row matches and the list stays
        // empty.
        String classId = getArguments() == null ? null : getArguments().getString("class_id");
        ParentAdapter adapter = getAdapter();
        // Cleared first so a recreated view does not list the same parents twice.
        adapter.items.clear();
        Resource<List<RecipientItem>> classes = getViewModel().classesResult.getValue();
        if (classes != null && classes.data != null) {
            for (RecipientItem item : classes.data) {
                // Every row is scanned rather than stopping at the first match, so rows sharing an
                // id all contribute their parents. A row whose parent list is null adds nothing.
                if (classId != null && classId.equals(item.classData.getId()) && item.classData.getParents() != null) {
                    adapter.items.addAll(item.classData.getParents());
                }
            }
        }
        // The adapter is given its full items list; narrowing by search happens afterwards through
        // SearchTextWatcher.
        adapter.f(adapter.items);
        ((EditText) view.findViewById(R.id.editTextSearch)).addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void onParentSelected(Parent parent) {
        // The compose screen redraws its recipient counts from the same items.
        getViewModel().classesResult.setValue(getViewModel().classesResult.getValue());
    }
}
