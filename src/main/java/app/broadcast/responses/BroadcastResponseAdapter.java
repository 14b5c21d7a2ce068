/*
 * Drives a list with two kinds of ResponseItem row. j maps each item in e_3 to a ResponseViewType,
 * H builds a GraphLabelView or a ChildTableView for that type, and F fills the view at a position
 * from the same item. A ChildTableView nests its own RelativeResponseAdapter, so each child row
 * shows that child's RelativeResponse list under the child's name.
 */
package app.broadcast.responses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.ViewExtensionsKt;

import com.privivio.privivio.R;

public final class BroadcastResponseAdapter extends b.u.f.a.a.a.a<ResponseItem> {
    /**
     * Context for every row view that H creates; row views are built from it rather than from the
     * parent passed to H.
     */
    public final Context context;

    /**
     * Row for one ChildTable: a name label above a nested RecyclerView. The nested adapter belongs
     * to this view, so each row keeps a separate RelativeResponseAdapter.
     */
    public static final class ChildTableView extends RelativeLayout {
        /**
         * kotlin.Lazy over the producer in BroadcastResponseAdapter$ChildTableView$childAdapter$2;
         * getAdapter reads it and gets the same adapter on every call.
         */
        public final kotlin.Lazy childAdapter$delegate;

        public ChildTableView(Context context) {
            super(context);
            q.v.c.j_2.e(context, "context");
            this.childAdapter$delegate = m.h.c0.a.b0(new BroadcastResponseAdapter$ChildTableView$childAdapter$2(context));
            // Inflating with this view as root and attachToRoot true puts the layout inside this
            // view, which lets the findViewById calls here and in bind find its children.
            LayoutInflater.from(context).inflate(R.layout.item_broadcast_responses_child_table, this, true);
            ((RecyclerView) findViewById(R.id.recycleViewParentResponse)).setAdapter(getAdapter());
        }

        private final RelativeResponseAdapter getAdapter() {
            return (RelativeResponseAdapter) this.childAdapter$delegate.getValue();
        }

        /**
         * Each bind replaces the name and passes the new relativeResponses list to the nested
         * adapter's f; the adapter instance itself is reused across binds.
         */
        public final void bind(ChildTable item) {
            q.v.c.j_2.e(item, "item");
            ((TextView) findViewById(R.id.textViewChildName)).setText(item.childName);
            getAdapter().f(item.relativeResponses);
        }
    }

    public BroadcastResponseAdapter(Context context) {
        q.v.c.j_2.e(context, "context");
        this.context = context;
    }

    /**
     * Fills a recycled row from item i of e_3. The branch follows the view class that H created,
     * and the item is cast to match: GraphLabelItem for a GraphLabelView, ChildTable for a
     * ChildTableView. Any other view is left unchanged.
     */
    @Override // b.u.f.a.a.a.a
    public void F(View view, int i) {
        q.v.c.j_2.e(view, "view");
        if (view instanceof GraphLabelView) {
            GraphLabelView graphLabelView = (GraphLabelView) view;
            GraphLabelItem item = (GraphLabelItem) e_3.get(i);
            q.v.c.j_2.e(item, "item");
            // color is used as a packed color int for the swatch. The count shows as plain digits,
            // and the share comes from formatPercent applied to the two counts, e.g. voteCount 3
            // with totalVoteCount 12.
            graphLabelView.findViewById(R.id.viewLabelColor).setBackgroundColor(item.color);
            ((TextView) graphLabelView.findViewById(R.id.textViewResponseHeader)).setText(item.responseText);
            ((TextView) graphLabelView.findViewById(R.id.textViewVoteCount)).setText(String.valueOf(item.voteCount));
            ((TextView) graphLabelView.findViewById(R.id.textViewVotePercentage)).setText(ViewExtensionsKt.formatPercent(item.voteCount, item.totalVoteCount));
        } else if (view instanceof ChildTableView) {
            ((ChildTableView) view).bind((ChildTable) e_3.get(i));
        }
    }

    /**
     * Creates the row view for a view type: GRAPH_LABEL gives a GraphLabelView, RELATIVE_RESPONSE
     * gives a ChildTableView, and any other value falls back to GraphLabelView. parent is only
     * checked, not used for inflation.
     */
    @Override // b.u.f.a.a.a.a
    public View H(ViewGroup parent, int viewType) {
        q.v.c.j_2.e(parent, "parent");
        return viewType == ResponseViewType.GRAPH_LABEL.getViewType() ? new GraphLabelView(this.context) : viewType == ResponseViewType.RELATIVE_RESPONSE.getViewType() ? new ChildTableView(this.context) : new GraphLabelView(this.context);
    }

    /**
     * Reports the view type for a position. It has to agree with H and F, because F casts the item
     * according to the view class H built. Items other than GraphLabelItem and ChildTable get
     * GRAPH_LABEL.
     */
    @Override // b.u.f.a.a.a.a
    public int j(int position) {
        ResponseItem responseItem = (ResponseItem) e_3.get(position);
        if (responseItem instanceof GraphLabelItem) {
            return ResponseViewType.GRAPH_LABEL.getViewType();
        }
        if (responseItem instanceof ChildTable) {
            return ResponseViewType.RELATIVE_RESPONSE.getViewType();
        }
        return ResponseViewType.GRAPH_LABEL.getViewType();
    }

    /**
     * Row for one GraphLabelItem. It only inflates its layout; the outer adapter's F sets its
     * swatch and its texts.
     */
    public static final class GraphLabelView extends RelativeLayout {
        public GraphLabelView(Context context) {
            super(context);
            q.v.c.j_2.e(context, "context");
            LayoutInflater.from(context).inflate(R.layout.item_broadcast_responses_graph_label, this, true);
        }
    }
}
