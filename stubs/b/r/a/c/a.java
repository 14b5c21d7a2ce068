// Stands in for evrencoskun TableView's AbstractTableAdapter (obfuscated name), with the fields the
// app's inlined setAllItems() uses: a/b = corner width/height, c/d/e = column header, row header
// and cell adapters (f() = setItems), f = corner view, g/h/i = the items, j = the table, k = the
// data-set listeners. Rows and headers are created and bound through the overridable methods;
// by default a cell shows its model's text.
package b.r.a.c;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class a<CH, RH, C> {
    public int a;
    public int b;
    public final ItemsAdapter c = new ItemsAdapter(0);
    public final ItemsAdapter d = new ItemsAdapter(1);
    public final ItemsAdapter e = new ItemsAdapter(2);
    public View f;
    public List<CH> g;
    public List<RH> h;
    public List<List<C>> i;
    public b.r.a.a j;
    public List<b_2> k;

    /** A RecyclerView adapter over one item list: column headers (0), row headers (1) or cell rows (2). */
    public class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int kind;
        private List items = new ArrayList();

        ItemsAdapter(int kind) {
            this.kind = kind;
        }

        /**
         * Setting items here only notifies this RecyclerView; the listeners in k are stored but
         * never called, unlike the library, which reports cell and row header changes to them.
         */
        public void f(List list) {
            items = list == null ? new ArrayList() : list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (kind == 0) return onCreateColumnHeaderViewHolder(parent, viewType);
            if (kind == 1) return onCreateRowHeaderViewHolder(parent, viewType);
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (kind == 0) {
                onBindColumnHeaderViewHolder((b.r.a.c.d.g.a) holder, (CH) items.get(position), position);
            } else if (kind == 1) {
                onBindRowHeaderViewHolder((b.r.a.c.d.g.a) holder, (RH) items.get(position), position);
            } else {
                LinearLayout row = (LinearLayout) holder.itemView;
                row.removeAllViews();
                List cells = (List) items.get(position);
                for (int column = 0; column < cells.size(); column++) {
                    // Each bind builds fresh cell holders with view type 0, so neither recycling
                    // nor per-column view types apply, unlike the library's own cell rows.
                    b.r.a.c.d.g.a cell = onCreateCellViewHolder(row, 0);
                    onBindCellViewHolder(cell, (C) cells.get(column), column, position);
                    row.addView(cell.itemView);
                }
            }
        }
    }

    private b.r.a.c.d.g.a textHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        int width = j == null ? ViewGroup.LayoutParams.WRAP_CONTENT : j.columnWidth;
        view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new b.r.a.c.d.g.a(view) { };
    }

    private static void bindText(b.r.a.c.d.g.a holder, Object model) {
        if (holder.itemView instanceof TextView) ((TextView) holder.itemView).setText(String.valueOf(model));
    }

    // These create and bind methods default to a centred TextView showing String.valueOf of the
    // model, while the library leaves them abstract for the app to implement.
    public b.r.a.c.d.g.a onCreateCellViewHolder(ViewGroup parent, int viewType) {
        return textHolder(parent);
    }

    public void onBindCellViewHolder(b.r.a.c.d.g.a holder, C cellItemModel, int columnPosition, int rowPosition) {
        bindText(holder, cellItemModel);
    }

    public b.r.a.c.d.g.a onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        return textHolder(parent);
    }

    public void onBindColumnHeaderViewHolder(b.r.a.c.d.g.a holder, CH columnHeaderItemModel, int columnPosition) {
        bindText(holder, columnHeaderItemModel);
    }

    public b.r.a.c.d.g.a onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        return textHolder(parent);
    }

    public void onBindRowHeaderViewHolder(b.r.a.c.d.g.a holder, RH rowHeaderItemModel, int rowPosition) {
        bindText(holder, rowHeaderItemModel);
    }

    public void addAdapterDataSetChangedListener(b_2 listener) {
        if (k == null) k = new ArrayList<>();
        k.add(listener);
    }

    public void setTableView(b.r.a.a tableView) {
        j = tableView;
    }
}
