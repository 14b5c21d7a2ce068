/*
 * Lists parents for the assigned-parent screen, one row each. Every row holds a nested,
 * non-scrolling list of that parent's children, fed by its own ChildAdapter. H creates the rows,
 * and F fills a row from the item at its position in e_3.
 */
package app.beldavan.assignedparent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.selectparent.ChildAdapter;

import b.u.f.a.a.a.a;

import com.privivio.privivio.R;
import com.privivio.privivio.common.view.NonScrollableRV;
import com.privivio.privivio.data.classes.Children;
import com.privivio.privivio.data.classes.Parent;

import java.util.ArrayList;
import java.util.List;

import q.q.f;
import q.v.c.j_2;

public final class ParentAdapter extends a<Parent> {
    public final Context context;

    /**
     * Each row keeps its own ChildAdapter, so binding a parent replaces only that row's child
     * list.
     */
    public final class ParentViewHolder extends RelativeLayout {
        public final ChildAdapter childAdapter;

        public ParentViewHolder(Context context) {
            super(context);
            j_2.e(context, "context");
            this.childAdapter = new ChildAdapter(context);
            LayoutInflater.from(context).inflate(R.layout.item_compose_broadcast_select_parent, this, true);
            NonScrollableRV nonScrollableRV = (NonScrollableRV) findViewById(R.id.recyclerViewChildren);
            // 1 is the vertical orientation and false means not reversed, so children stack top to
            // bottom.
            nonScrollableRV.setLayoutManager(new LinearLayoutManager(context, 1, false));
            nonScrollableRV.setAdapter(this.childAdapter);
        }
    }

    public ParentAdapter(Context context) {
        j_2.e(context, "context");
        this.context = context;
    }

    @Override
    public View H(ViewGroup parent, int i5) {
        j_2.e(parent, "parent");
        return new ParentViewHolder(this.context);
    }

    @Override
    public void F(View view, int position) {
        List list = null;
        j_2.e(view, "view");
        // Views of any other type are cast to null and skipped without an error.
        if (!(view instanceof ParentViewHolder)) {
            view = null;
        }
        ParentViewHolder parentViewHolder = (ParentViewHolder) view;
        if (parentViewHolder != null) {
            Parent item = e_3.get(position);
            j_2.e(item, "item");
            ((TextView) parentViewHolder.findViewById(R.id.textViewName)).setText(item.getName());
            ImageView imageView = (ImageView) parentViewHolder.findViewById(R.id.imageViewAlbumCheck);
            j_2.d(imageView, "imageViewAlbumCheck");
            // 8 is GONE, so the selection check icon is always hidden in this list.
            imageView.setVisibility(8);
            ChildAdapter childAdapter = parentViewHolder.childAdapter;
            List<Children> children = item.getChildren();
            if (children != null) {
                list = f.S(children);
            }
            // A parent with null children gets an empty list, so a recycled row never keeps
            // another parent's children.
            childAdapter.f(list == null ? new ArrayList() : list);
        }
    }
}
