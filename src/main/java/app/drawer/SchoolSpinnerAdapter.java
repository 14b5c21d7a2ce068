/*
 * RecyclerView adapter that supplies School rows to a PowerSpinnerView and reports picks. Each
 * bound row gets a SchoolItemClickListener carrying its position; a click calls d, which sets the
 * spinner's shown index and text, then passes the position and School to the observer registered
 * through e. f replaces the whole list, refreshes every row and calls d(0) on the spinner's h_4
 * field.
 */
package app.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privivio.privivio.data.staff.School;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.List;

import q.q.i_2;
import q.v.c.j_2;

public final class SchoolSpinnerAdapter extends RecyclerView.Adapter implements b.f0.a.f {
    public b.f0.a.d<School> observer;
    public final PowerSpinnerView powerSpinnerView;
    public List<School> items;

    public SchoolSpinnerAdapter(PowerSpinnerView powerSpinnerView, List list, int flags) {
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
        // An empty list makes this a no-op; with items present, i must still be a valid index or
        // get throws.
        if (!this.items.isEmpty()) {
            PowerSpinnerView spinnerView = this.powerSpinnerView;
            String name = this.items.get(i).getName();
            // A school without a name is shown as empty text in the spinner.
            if (name == null) {
                name = "";
            }
            spinnerView.g(i, name);
            // With no observer registered the spinner text still changes, but nothing else is
            // told.
            b.f0.a.d<School> listener = this.observer;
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
        this.powerSpinnerView.h_4.d(0);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SchoolViewHolder holder = (SchoolViewHolder) viewHolder;
        j_2.e(holder, "holder");
        holder.textView.setText(this.items.get(i).getName());
        // A new listener is made on each bind so the captured position matches the row now shown
        // in the recycled view.
        holder.itemView.setOnClickListener(new SchoolItemClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j_2.e(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(17367043, viewGroup, false);
        j_2.d(inflate, "view");
        return new SchoolViewHolder(inflate);
    }

    public final class SchoolViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView textView;

        public SchoolViewHolder(View view) {
            super(view);
            j_2.e(SchoolSpinnerAdapter.this, "this$0");
            j_2.e(view, "view");
            this.view = view;
            View findViewById = view.findViewById(16908308);
            j_2.d(findViewById, "view.findViewById(android.R.id.text1)");
            this.textView = (TextView) findViewById;
        }
    }
}
