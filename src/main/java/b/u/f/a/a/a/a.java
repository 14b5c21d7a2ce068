package b.u.f.a.a.a;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's list adapter: a list of items, one view per item (made by {@link #H}, bound by
 * {@link #F}), a click listener, and single or multiple selection.
 * <p>
 * The subclasses override the hooks under the names they were written with: H / createView /
 * onCreate / onCreateItemView / createItemView make a view, F / bindView / onBind / onBindItemView /
 * bindItemView bind it,
 * D / bindClickListeners wire the clicks, j / getItemViewType give the view type. Each name hands
 * on to the next, so whichever one a subclass overrides is called.
 */
public abstract class a<T> extends RecyclerView.Adapter<b.u.f.a.a.c.a> {

    /** The items (also read as {@link #items}). */
    public List<T> e_3 = new ArrayList<>();
    public List<T> items = e_3;

    /** Called with (view, position) after a click has updated the selection. */
    public Function2<? super View, ? super Integer, ?> f_3;
    public Function2<? super View, ? super Integer, ?> selectionListener;
    public Function2<? super View, ? super Integer, ?> onSelectionChanged;

    /** Selected positions (also read as selectedPositions / selectedItems). */
    public final SparseBooleanArray h_4 = new SparseBooleanArray();
    public final SparseBooleanArray selectedPositions = h_4;
    public final SparseBooleanArray selectedItems = h_4;

    public b.u.f.a.a.b.a selectionMode = b.u.f.a.a.b.a.NONE;

    // ---- items

    /** Replaces the items and clears the selection. */
    public void f(List<? extends T> newItems) {
        e_3.clear();
        if (newItems != null) {
            e_3.addAll(newItems);
        }
        h_4.clear();
        notifyDataSetChanged();
    }

    public void setItems(List<? extends T> newItems) {
        f(newItems);
    }

    public void submitList(List<? extends T> newItems) {
        f(newItems);
    }

    public void updateItems(List<? extends T> newItems) {
        f(newItems);
    }

    /** Appends items at the end of the list. */
    public void addItems(Collection<? extends T> more) {
        if (more == null || more.isEmpty()) {
            return;
        }
        int start = e_3.size();
        e_3.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public int getItemCount() {
        return e_3.size();
    }

    // ---- selection

    public void K(b.u.f.a.a.b.a mode) {
        selectionMode = mode == null ? b.u.f.a.a.b.a.NONE : mode;
        A();
    }

    public void setSelectionMode(b.u.f.a.a.b.a mode) {
        K(mode);
    }

    /** Clears the selection. */
    public void A() {
        h_4.clear();
        notifyDataSetChanged();
    }

    public void clearSelection() {
        A();
    }

    public boolean isSelected(int position) {
        return h_4.get(position, false);
    }

    public boolean E(int position) {
        return isSelected(position);
    }

    public void L(int position) {
        select(position);
    }

    /** Removes the item at position. */
    public void J(int position) {
        e_3.remove(position);
        SparseBooleanArray shifted = new SparseBooleanArray();
        for (int i = 0; i < h_4.size(); i++) {
            int key = h_4.keyAt(i);
            if (key != position) {
                shifted.put(key > position ? key - 1 : key, h_4.valueAt(i));
            }
        }
        h_4.clear();
        for (int i = 0; i < shifted.size(); i++) {
            h_4.put(shifted.keyAt(i), shifted.valueAt(i));
        }
        notifyItemRemoved(position);
    }

    /** The selected positions, in order. */
    public List<Integer> C() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < h_4.size(); i++) {
            if (h_4.valueAt(i)) {
                positions.add(h_4.keyAt(i));
            }
        }
        java.util.Collections.sort(positions);
        return positions;
    }

    /** Inserts items at position. */
    public void addItems(Collection<? extends T> more, int position) {
        if (more == null || more.isEmpty()) {
            return;
        }
        e_3.addAll(position, more);
        notifyItemRangeInserted(position, more.size());
    }

    public List<Integer> selectedPositions() {
        return C();
    }

    /** A click at position: SINGLE selects only it, MULTIPLE toggles it. */
    public void select(int position) {
        switch (selectionMode) {
            case SINGLE:
                for (int i = 0; i < h_4.size(); i++) {
                    int selected = h_4.keyAt(i);
                    if (selected != position && h_4.valueAt(i)) {
                        h_4.put(selected, false);
                        notifyItemChanged(selected);
                    }
                }
                h_4.put(position, true);
                notifyItemChanged(position);
                break;
            case MULTIPLE:
                h_4.put(position, !h_4.get(position, false));
                notifyItemChanged(position);
                break;
            default:
                break;
        }
    }

    // ---- view types

    public int j(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return j(position);
    }

    // ---- views

    public View H(ViewGroup parent, int viewType) {
        return createView(parent, viewType);
    }

    public View createView(ViewGroup parent, int viewType) {
        return onCreate(parent, viewType);
    }

    public View onCreate(ViewGroup parent, int viewType) {
        return onCreateItemView(parent, viewType);
    }

    public View onCreateItemView(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    public View createItemView(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " makes no view for type " + viewType);
    }

    public void F(View view, int position) {
        bindView(view, position);
    }

    public void bindView(View view, int position) {
        onBind(view, position);
    }

    public void onBind(View view, int position) {
        onBindItemView(view, position);
    }

    public void onBindItemView(View view, int position) {
        bindItemView(view, position);
    }

    public void bindItemView(View view, int position) {
    }

    // ---- clicks

    public void D(b.u.f.a.a.c.a viewHolder, Function1<? super b.u.f.a.a.c.a, Integer> clickPosition) {
        bindClickListeners(viewHolder, clickPosition);
    }

    public void bindClickListeners(b.u.f.a.a.c.a holder, Function1<? super b.u.f.a.a.c.a, Integer> positionProvider) {
        holder.itemView.setOnClickListener(view -> {
            int position = positionProvider.invoke(holder);
            if (position == RecyclerView.NO_POSITION || position >= e_3.size()) {
                return;
            }
            select(position);
            if (f_3 != null) {
                f_3.invoke(view, position);
            }
            if (selectionListener != null) {
                selectionListener.invoke(view, position);
            }
            if (onSelectionChanged != null) {
                onSelectionChanged.invoke(view, position);
            }
        });
    }

    // ---- RecyclerView.Adapter

    /** Called when the adapter is attached to a RecyclerView. */
    public void p(RecyclerView recyclerView) {
    }

    /** Called when a row's view is recycled. */
    public void x(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        p(recyclerView);
    }

    @Override
    public void onViewRecycled(b.u.f.a.a.c.a holder) {
        super.onViewRecycled(holder);
        x(holder);
    }

    @Override
    public b.u.f.a.a.c.a onCreateViewHolder(ViewGroup parent, int viewType) {
        b.u.f.a.a.c.a holder = new b.u.f.a.a.c.a(H(parent, viewType));
        D(holder, h -> h.getBindingAdapterPosition());
        return holder;
    }

    @Override
    public void onBindViewHolder(b.u.f.a.a.c.a holder, int position) {
        F(holder.itemView, position);
    }
}
