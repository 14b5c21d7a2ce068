// Stand-in for PowerSpinner's DefaultSpinnerAdapter: text rows; a tap selects the row.
package com.skydoves.powerspinner;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DefaultSpinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements b.f0.a.f<CharSequence> {
    private final PowerSpinnerView spinnerView;
    private final List<CharSequence> items = new ArrayList<>();
    private b.f0.a.d<CharSequence> listener;

    public DefaultSpinnerAdapter(PowerSpinnerView spinnerView) {
        this.spinnerView = spinnerView;
    }

    @Override
    public void d(int index) {
        // Any index outside the list, including RecyclerView's NO_POSITION, is dropped silently
        // here; PowerSpinner's adapter returns early only for -1.
        if (index < 0 || index >= items.size()) return;
        spinnerView.g(index, items.get(index));
        if (listener != null) listener.a(index, items.get(index));
    }

    @Override
    public void e(b.f0.a.d<CharSequence> listener) {
        this.listener = listener;
    }

    @Override
    public void f(List<? extends CharSequence> itemList) {
        items.clear();
        items.addAll(itemList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
        holder.itemView.setOnClickListener(v -> d(holder.getAdapterPosition()));
    }
}
