/*
 * Adapter for the class selection list. H creates each row as a ClassroomItemView, and F binds the
 * item at a position in e_3 to the row's name, check image and click listener. allItems keeps the
 * full list, which ClassSearchWatcher searches and hands to f either whole or as matches. Row
 * clicks reach the fragment through Callbacks.onItemSelected.
 */
package app.alnotix.selectclass.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.compose.broadcast.RecipientItem;

import com.privivio.privivio.R;

import java.util.ArrayList;
import java.util.List;

public final class ClassroomAdapter extends b.u.f.a.a.a.a<RecipientItem> {
    public final Context context;
    /**
     * Passed to every row's click listener, so each selection change is reported.
     */
    public final ClassroomAdapter.Callbacks callbacks;
    // Unfiltered items; the shown items may be a search result
    public final List<RecipientItem> allItems;

    public ClassroomAdapter(Context context, ClassroomAdapter.Callbacks callbacks) {
        super();
        this.context = context;
        this.callbacks = callbacks;
        allItems = new ArrayList<>();
    }

    @Override
    public void F(View view, int position) {
        ClassroomItemView itemView;
        // A view of any other type is left unbound.
        if (view instanceof ClassroomItemView) {
            itemView = (ClassroomItemView) view;
        } else {
            itemView = null;
        }
        if (itemView != null) {
            RecipientItem item = e_3.get(position);
            ClassroomAdapter.Callbacks callbacks = this.callbacks;
            ((TextView) itemView.findViewById(R.id.textViewClassroomName)).setText(item.classData.getName());
            // A new listener is made on every bind so that it holds the item now at this position,
            // not an earlier one from a reused row.
            itemView.setOnClickListener(new AlbumItemClickListener(item, itemView, callbacks));
            View checkView = (ImageView) itemView.findViewById(R.id.imageViewAlbumCheck);
            // Visibility is set on every bind because a reused row would otherwise keep the check
            // state of its previous item.
            checkView.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View H(ViewGroup parent, int viewType) {
        return new ClassroomItemView(this.context);
    }

    public interface Callbacks {
        void onItemSelected(RecipientItem item);
    }

    public static final class ClassroomItemView extends RelativeLayout {
        public ClassroomItemView(Context context) {
            super(context);
            // attachToRoot is true, so the layout's views become children of this row and
            // findViewById on the row finds them.
            LayoutInflater.from(context).inflate(R.layout.item_album_select_classroom, this, true);
        }
    }
}
