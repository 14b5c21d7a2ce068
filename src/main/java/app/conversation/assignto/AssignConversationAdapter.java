/*
 * Shows a sectioned list of header rows and assignee rows for assigning a conversation, and
 * reports taps on assignee rows. j maps each item in e_3 to a view type, H builds the row view for
 * that type, and F fills the row at a position. For assignee rows, F also attaches an
 * AssigneeClickListener that forwards the tapped Assignee to the ItemCallbacks given at
 * construction.
 */
package app.conversation.assignto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privivio.privivio.R;

public final class AssignConversationAdapter extends b.u.f.a.a.a.a<AssignItem> {
    public final Context context;
    public final ItemCallbacks callbacks;

    public AssignConversationAdapter(Context context, ItemCallbacks callbacks) {
        super();
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public void F(View view, int position) {
        if (view instanceof HeaderView) {
            RelativeLayout layout = (HeaderView) view;
            AssignConversationHeader item = (AssignConversationHeader) e_3.get(position);
            ((TextView) layout.findViewById(R.id.textViewHeaderName)).setText(item.name);
        } else if (view instanceof AssigneeView) {
            RelativeLayout layout = (AssigneeView) view;
            Assignee item = (Assignee) e_3.get(position);
            ((TextView) layout.findViewById(R.id.textViewAssigneeName)).setText(item.name);
            View check = (ImageView) layout.findViewById(R.id.imageViewAssigneeCheck);
            // A selected assignee shows the check mark, and GONE rather than INVISIBLE also frees
            // the mark's space when unselected.
            check.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
            // A fresh listener is set on every bind, so a reused row reports the item it currently
            // shows rather than an earlier one.
            layout.setOnClickListener(new AssigneeClickListener(callbacks, item));
        }
    }

    @Override
    public View H(ViewGroup parent, int viewType) {
        // Unknown view types fall back to a header row: type 1 gives an AssigneeView, while type 0
        // or, say, 7 gives a HeaderView.
        return viewType == AssignViewType.HEADER.getViewType() ? new HeaderView(context)
                : viewType == AssignViewType.ASSIGNEE.getViewType() ? new AssigneeView(context) : new HeaderView(context);
    }

    @Override
    public int j(int position) {
        AssignItem item = e_3.get(position);
        // Items that are neither headers nor assignees are reported as HEADER, matching the
        // fallback used when row views are built.
        return item instanceof AssignConversationHeader ? AssignViewType.HEADER.getViewType()
                : item instanceof Assignee ? AssignViewType.ASSIGNEE.getViewType() : AssignViewType.HEADER.getViewType();
    }

    public interface ItemCallbacks {
        void onAssigneeSelected(Assignee assignee);
    }

    public static final class HeaderView extends RelativeLayout {
        public HeaderView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_assign_conversation_header, this, true);
        }
    }

    public static final class AssigneeView extends RelativeLayout {
        public AssigneeView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_assign_conversation_assignee, this, true);
        }
    }
}
