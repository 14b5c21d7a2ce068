package com.privivio.privivio.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This [RecyclerView] implementation will also show or hide an empty view depending on the items count in its adapter.
 */
public class EmptyRecyclerView extends RecyclerView {

    public View emptyView;

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter newAdapter) {
        // Detach from the previous adapter first, or its later changes would keep toggling this
        // view's visibility.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }

        super.setAdapter(newAdapter);
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(dataObserver);
        }

        // Registering fires no change for items already present, so the empty state is applied
        // once right here.
        updateEmptyState();
    }

    /** Sets the view to show if the adapter is empty */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * Does nothing until both an empty view and an adapter are set. Zero items shows the empty
     * view and hides the list; otherwise the reverse.
     */
    public void updateEmptyState() {
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    // Refreshes the empty state whenever the adapter reports data changes.
    public final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };
}
