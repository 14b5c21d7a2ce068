/*
 * Binds Children items to rows that each inflate one child layout, and fills the row's text view
 * with a string built from the child's relationship and name. H creates the rows, F fills them by
 * position from the superclass list e_3, and D only checks its arguments.
 */
package app.ui.selectparent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.common.AppFormatter;

import com.privivio.privivio.R;
import com.privivio.privivio.data.classes.Children;

import kotlin.jvm.functions.Function1;
import q.v.c.Intrinsics;

public final class ChildAdapter extends b.u.f.a.a.a.a<Children> {
    public final Context context;

    public ChildAdapter(Context context) {
        super();
        Intrinsics.e(context, "context");
        this.context = context;
    }

    @Override
    public void F(View view, int position) {
        ChildItemView itemView;
        Intrinsics.e(view, "view");
        // Views of any other type are left as they are, so F never fails on the cast.
        if (view instanceof ChildItemView) {
            itemView = (ChildItemView) view;
        } else {
            itemView = null;
        }
        if (itemView != null) {
            Children item = e_3.get(position);
            Intrinsics.e(item, "item");
            TextView itemText = (TextView) itemView.findViewById(R.id.textViewChild);
            Context itemTextContext = itemView.getContext();
            Intrinsics.d(itemTextContext, "context");
            Intrinsics.e(item, "<this>");
            Intrinsics.e(itemTextContext, "context");
            String relationship = item.getRelationship();
            String text;
            // A missing or blank relationship is formatted from an empty string
            if (relationship == null || q.a0.h_2.n(relationship)) {
                // Both branches fill the same three-argument format with the localized
                // relationship, the "of" string and the child's name; for relationship "uncle" and
                // name "Ana" the arguments are localizedRelationship("uncle", context),
                // getString(R.string.of) and "Ana".
                text = itemTextContext.getString(R.string.relationship_of_children_name,
                        AppFormatter.localizedRelationship("", itemTextContext),
                        itemTextContext.getString(R.string.of), item.getName());
                Intrinsics.d(text, "{\n        context.getStr\u2026this.name\n        )\n    }");
            } else {
                text = itemTextContext.getString(R.string.relationship_of_children_name,
                        AppFormatter.localizedRelationship(item.getRelationship(), itemTextContext),
                        itemTextContext.getString(R.string.of), item.getName());
                Intrinsics.d(text, "{\n        context.getStr\u2026this.name\n        )\n    }");
            }
            itemText.setText(text);
        }
    }

    @Override
    public View H(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
        // Every row is built from the adapter's context, whatever the parent or viewType, so all
        // rows share one layout.
        return new ChildItemView(this.context);
    }

    @Override
    public void D(b.u.f.a.a.c.a viewHolder, Function1<? super b.u.f.a.a.c.a, Integer> clickPosition) {
        Intrinsics.e(viewHolder, "viewHolder");
        Intrinsics.e(clickPosition, "clickPosition");
    }

    public final class ChildItemView extends FrameLayout {
        public ChildItemView(Context context) {
            super(context);
            Intrinsics.e(ChildAdapter.this, "this$0");
            Intrinsics.e(context, "context");
            // Passing this as the root with attach set to true makes the inflated views children
            // of the row, which is why F can find textViewChild on it.
            LayoutInflater.from(context).inflate(R.layout.item_compose_broadcast_select_parent_child_item, this, true);
        }
    }
}
