/*
 * Shows Parent rows, each with a letter icon, a name, a selection check and a nested list of its
 * children, and reports selection changes to a ParentSelectListener. H builds a ParentItemView for
 * each row. F binds a parent to that row, refills the row's own ChildAdapter and wires both the
 * row click and child clicks to toggleSelection. toggleSelection flips the parent's selected flag,
 * updates the check icon and calls the listener.
 */
package app.ui.selectparent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.privivio.privivio.R;
import com.privivio.privivio.common.view.NonScrollableRV;
import com.privivio.privivio.data.classes.Children;
import com.privivio.privivio.data.classes.Parent;

import java.util.ArrayList;
import java.util.List;

import q.v.c.Intrinsics;

public final class ParentAdapter extends b.u.f.a.a.a.a<Parent> {
    public final Context context;
    public final ParentAdapter.ParentSelectListener callbacks;
    /**
     * SearchTextWatcher reads this list and passes the matching parents to f; in its other branch
     * it passes this whole list back to f.
     */
    public final List<Parent> items;

    public ParentAdapter(Context context, ParentAdapter.ParentSelectListener callbacks) {
        super();
        Intrinsics.e(context, "context");
        Intrinsics.e(callbacks, "callbacks");
        this.context = context;
        this.callbacks = callbacks;
        this.items = new ArrayList<>();
    }

    @Override
    public void F(View view, int position) {
        ParentItemView itemView;
        Intrinsics.e(view, "view");
        if (view instanceof ParentItemView) {
            itemView = (ParentItemView) view;
        } else {
            itemView = null;
        }
        if (itemView != null) {
            Parent item = e_3.get(position);
            Intrinsics.e(item, "item");
            // Colours cycle through the resource array by position: with five colours, position 7
            // uses index 2.
            int shapeColorIndex = position % itemView.shapeColors.length;
            ((MaterialLetterIcon) itemView.findViewById(R.id.letterIconName)).setShapeColor(itemView.shapeColors[shapeColorIndex]);
            ((MaterialLetterIcon) itemView.findViewById(R.id.letterIconName)).setLetter(item.getName());
            ((TextView) itemView.findViewById(R.id.textViewName)).setText(item.getName());
            // Listeners are replaced on every bind, so a reused row toggles the item it currently
            // shows.
            itemView.setOnClickListener(new ParentClickListener(itemView, item));
            ChildAdapter childAdapter = itemView.childAdapter;
            List<Children> children = item.getChildren();
            List childItems = null;
            if (children != null) {
                childItems = q.q.f.S(children);
            }
            // A parent with null children gets an empty list, so the child adapter is refilled on
            // every bind, null or not.
            childAdapter.f(childItems == null ? new ArrayList<>() : childItems);
            itemView.childAdapter.f_3 = new ChildClickListener(itemView, item);
            ImageView imageViewAlbumCheck = (ImageView) itemView.findViewById(R.id.imageViewAlbumCheck);
            Intrinsics.d(imageViewAlbumCheck, "imageViewAlbumCheck");
            // The icon is set from the stored flag on each bind, the same way toggleSelection sets
            // it when the flag changes.
            imageViewAlbumCheck.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View H(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
        Context c = this.context;
        return (View) (new ParentAdapter.ParentItemView(c));
    }

    public interface ParentSelectListener {
        void onParentSelected(Parent parent);
    }

    public final class ParentItemView extends RelativeLayout {
        public static final int INITIAL_INDEX = 0;
        public final int[] shapeColors;
        public final ChildAdapter childAdapter;

        public ParentItemView(Context context) {
            super(context);
            Intrinsics.e(ParentAdapter.this, "this$0");
            Intrinsics.e(context, "context");
            // Each row loads the same resource array, so every row cycles through the same
            // colours.
            int[] secondaryColor2ndRow = context.getResources().getIntArray(R.array.secondary_colors_second_row);
            Intrinsics.d(secondaryColor2ndRow, "context.resources.getInt\u2026ondary_colors_second_row)");
            this.shapeColors = secondaryColor2ndRow;
            ChildAdapter adapter = new ChildAdapter(context);
            adapter.K(b.u.f.a.a.b.a.SINGLE);
            this.childAdapter = adapter;
            LayoutInflater.from(context).inflate(R.layout.item_compose_broadcast_select_parent, this, true);
            NonScrollableRV recyclerViewChildren = (NonScrollableRV) this.findViewById(R.id.recyclerViewChildren);
            // Orientation 1 is LinearLayoutManager.VERTICAL with no reversal, so children stack
            // top to bottom inside the row.
            recyclerViewChildren.setLayoutManager(new LinearLayoutManager(context, 1, false));
            recyclerViewChildren.setAdapter(this.childAdapter);
        }

        public final void toggleSelection(Parent item) {
            // The flag is flipped and the icon updated before the listener is called, so
            // onParentSelected sees the new state.
            item.setSelected(!item.isSelected());
            ImageView imageViewAlbumCheck = (ImageView) this.findViewById(R.id.imageViewAlbumCheck);
            Intrinsics.d(imageViewAlbumCheck, "imageViewAlbumCheck");
            imageViewAlbumCheck.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
            ParentAdapter.this.callbacks.onParentSelected(item);
        }
    }
}
