package b.u.f.a.a.c;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder of the list adapter (b.u.f.a.a.a.a): it holds the item view the adapter made. */
public class a extends RecyclerView.ViewHolder {

    public a(View itemView) {
        super(itemView);
    }
}
