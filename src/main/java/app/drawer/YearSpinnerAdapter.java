/*
 * RecyclerView adapter feeding YearItem rows to the years PowerSpinnerView. Rows show each item's
 * yearString; each bound row gets a YearItemClickListener with its position, and a click calls d,
 * which sets the spinner's index and text, then hands the position and YearItem to the observer
 * registered through e. f swaps the list and refreshes all rows but, unlike the school adapter,
 * leaves the spinner's selection where it was.
 */
package app.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.List;

import q.q.i_2;
import q.v.c.j_2;

public final class YearSpinnerAdapter extends RecyclerView.Adapter implements b.f0.a.f {
    public b.f0.a.d<YearItem> observer;
    public final PowerSpinnerView powerSpinnerView;
    public List<YearItem> items;

    public YearSpinnerAdapter(PowerSpinnerView powerSpinnerView, List list, int flags) {
        List myItems;
        // bit 2 of the flags selects the default empty list
        if ((flags & 2) != 0) {
            myItems = i_2.a_4;
        } else {
            myItems = list;
        }
        j_2.e(powerSpinnerView, "powerSpinnerView");
        j_2.e(myItems, "myItems");
        this.items = myItems;
        this.powerSpinnerView = powerSpinnerView;
    }

    @Override
    public void d(int i) {
        // An empty list makes this a no-op; otherwise i must be a valid index or get throws.
        if (!this.items.isEmpty()) {
            this.powerSpinnerView.g(i, this.items.get(i).yearString);
            // Without an observer only the spinner text changes.
            b.f0.a.d<YearItem> listener = this.observer;
            if (listener != null) {
                listener.a(i, this.items.get(i));
            }
        }
    }

    @Override
    public void e(b.f0.a.d listener) {
        this.observer = listener;
    }

    @Override
    public void f(List itemList) {
        j_2.e(itemList, "itemList");
        this.items = itemList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        YearViewHolder holder = (YearViewHolder) viewHolder;
        j_2.e(holder, "holder");
        holder.textView.setText(this.items.get(i).yearString);
        // A fresh listener on each bind keeps the captured position in step with the recycled row.
        holder.itemView.setOnClickListener(new YearItemClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j_2.e(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(17367043, viewGroup, false);
        j_2.d(inflate, "view");
        return new YearViewHolder(inflate);
    }

    public final class YearViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView textView;

        public YearViewHolder(View view) {
            super(view);
            j_2.e(YearSpinnerAdapter.this, "this$0");
            j_2.e(view, "view");
            this.view = view;
            View findViewById = view.findViewById(16908308);
            j_2.d(findViewById, "view.findViewById(android.R.id.text1)");
            this.textView = (TextView) findViewById;
        }
    }
}
