/*
 * RecyclerView adapter that lists LanguageItem titles in a PowerSpinnerView's popup, using the
 * platform's simple_list_item_1 row. Each bound row gets a SpinnerItemClickListener that holds its
 * position. A click comes back into d, which passes the position and title to the spinner view and
 * then gives the chosen item to the stored listener. The listener and the item list are replaced
 * through e and f.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.List;

import kotlin.collections.EmptyList;

public final class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.ItemViewHolder> implements b.f0.a.f {
    public b.f0.a.d<LanguageItem> onItemSelectedListener;
    public List<LanguageItem> items;
    public final PowerSpinnerView spinnerView;

    public SpinnerAdapter(PowerSpinnerView spinnerView, List<LanguageItem> itemList, int defaults) {
        super();
        // Bit 2 of the defaults mask means no item list was given
        List<LanguageItem> myItems;
        // With defaults = 2 the itemList argument is ignored even if it is non-null, and the
        // adapter starts empty.
        if ((defaults & 2) != 0) {
            myItems = (List) EmptyList.INSTANCE;
        } else {
            myItems = itemList;
        }
        items = myItems;
        this.spinnerView = spinnerView;
    }

    @Override
    public void d(int position) {
        // Ignores selection while the list is empty, so items.get is never reached with no items.
        if (!items.isEmpty()) {
            spinnerView.g(position, items.get(position).title);
            b.f0.a.d listener = onItemSelectedListener;
            if (listener != null) {
                listener.a(position, items.get(position));
            }
        }
    }

    @Override
    public void e(b.f0.a.d onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void f(List itemList) {
        items = itemList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.textView.setText(items.get(position).title);
        // A new listener is created on each bind, so a click reports the position the row was last
        // bound to.
        holder.itemView.setOnClickListener(new SpinnerItemClickListener(this, position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the row detached, because RecyclerView attaches it itself; the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ItemViewHolder(view);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            this.view = view;
            // android.R.id.text1 is the single TextView in simple_list_item_1, the layout inflated
            // in onCreateViewHolder.
            textView = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
