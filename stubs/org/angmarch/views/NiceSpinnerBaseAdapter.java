// Stand-in for NiceSpinner (org.angmarch.views) NiceSpinnerBaseAdapter: the items of a NiceSpinner
// (a = getItemInDataset).
package org.angmarch.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinnerBaseAdapter<T> extends BaseAdapter {
    private final List<T> items;

    public NiceSpinnerBaseAdapter(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public T getItemInDataset(int position) {
        return items.get(position);
    }

    public T a(int position) {
        return getItemInDataset(position);
    }

    @Override
    public int getCount() {
        // Counts every item; NiceSpinner's own adapter leaves the selected item out, so its count
        // is one less.
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(String.valueOf(items.get(position)));
        return view;
    }
}
