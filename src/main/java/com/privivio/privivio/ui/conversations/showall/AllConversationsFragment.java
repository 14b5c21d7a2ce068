/*
 * Shows a paged list of conversations whose data lives in AllConversationsViewModel. V0 reads the
 * open or closed flag and attaches the adapter. It then sets up load-more and pull-to-refresh and
 * observes the conversations result. The first request goes out only when no result is held yet,
 * so a recreated view shows the list it already had instead of loading again. setLoading drives
 * the refresh spinner.
 */
package com.privivio.privivio.ui.conversations.showall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.conversations.list.AllConversationsRefreshListener;
import app.conversations.list.ConversationsAdapter;
import app.conversations.list.ConversationsResponseObserver;
import app.conversations.list.HasAllItemsProperty;
import app.conversations.list.HiltConversationsFragment;
import app.conversations.list.IsLoadingProperty;
import app.conversations.list.LoadMoreAction;
import com.privivio.privivio.R;

import q.v.c.z;

/**
 * All open or all closed conversations (is_open_conversation in the arguments), 50 a page, with
 * pull-to-refresh and load-more.
 */
public final class AllConversationsFragment extends HiltConversationsFragment {

    public static final int DEFAULT_INDEX = 0;

    public boolean isOpenConversation;
    public ConversationsAdapter adapter;
    /**
     * The store is this fragment's own, so the loaded pages last as long as the fragment, not as
     * long as the activity.
     */
    public final kotlin.Lazy viewModelLazy = h.n.a.c(this, z.a(AllConversationsViewModel.class), () -> getViewModelStore(), null);

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_conversations, container, false);
    }

    @Override
    public void V0(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Missing arguments and a missing key both give false, so the closed list is the default.
        isOpenConversation = arguments != null && arguments.getBoolean("is_open_conversation");

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(getAdapter());
        b.a.a.b_2.x(recyclerView, 0, new IsLoadingProperty(getAdapter()), new HasAllItemsProperty(getViewModel()), new LoadMoreAction(this));
        ((SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout)).setOnRefreshListener(new AllConversationsRefreshListener(this));

        getViewModel().getConversations().observe(getViewLifecycleOwner(), new ConversationsResponseObserver(this));
        if (getViewModel().getConversations().getValue() == null) {
            getViewModel().callEndpoint(isOpenConversation, false);
        }
    }

    public final void setLoading(boolean loading) {
        View root = getView();
        // A null root means there is no view to update, so a late call changes nothing.
        if (root == null) {
            return;
        }
        ((SwipeRefreshLayout) root.findViewById(R.id.swipeRefreshLayout)).setRefreshing(loading);
    }

    public final AllConversationsViewModel getViewModel() {
        return (AllConversationsViewModel) viewModelLazy.getValue();
    }

    public final ConversationsAdapter getAdapter() {
        // Made on first use, since requireContext throws before the fragment is attached.
        if (adapter == null) {
            adapter = new ConversationsAdapter(requireContext());
        }
        return adapter;
    }
}
