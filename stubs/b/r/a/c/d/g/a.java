// Stands in for evrencoskun TableView's AbstractViewHolder (obfuscated name).
package b.r.a.c.d.g;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class a extends RecyclerView.ViewHolder {
    public a(View itemView) {
        super(itemView);
    }
}
