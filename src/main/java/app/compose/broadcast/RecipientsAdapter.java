/*
 * Adapter for the compose recipient list, built on b.u.f.a.a.a.a over the ComposeItem entries held
 * in e_3. j turns each entry's class into a RecipientViewType number, and H creates the row view
 * for that number. F then fills a created row according to its view class. A recipient row shows
 * the class name and its selected-parent count and opens parent selection. The AddMore row is
 * restyled and leads to class selection, and the NoRecipient row gets a SelectClassClickListener.
 * j and H both treat unrecognised input as a recipient row.
 */
package app.compose.broadcast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.privivio.privivio.R;
import com.privivio.privivio.data.classes.Parent;

import java.util.List;

public final class RecipientsAdapter extends b.u.f.a.a.a.a<ComposeItem> {
    public final Context context;

    public RecipientsAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void F(View view, int position) {
        if (view instanceof RecipientView) {
            RecipientView recipientView = (RecipientView) view;
            // This cast relies on j having given RECIPIENT to this position, which it does for
            // RecipientItem entries.
            RecipientItem item = (RecipientItem) this.e_3.get(position);
            ((TextView) recipientView.findViewById(R.id.textViewClassName)).setText(item.classData.getName());

            // Counts the parents whose isSelected is true; a null parent list counts as 0
            // selected.
            int selectedParentCount = 0;
            List<Parent> parents = item.classData.getParents();
            if (parents != null) {
                int count = 0;
                for (Parent parent : parents) {
                    if (parent.isSelected()) {
                        ++count;
                    }
                }
                selectedParentCount = count;
            }

            List<Parent> allParents = item.classData.getParents();
            ((TextView) recipientView.findViewById(R.id.textViewSelectedParentCount)).setText("(" + selectedParentCount + "/" + (allParents != null ? allParents.size() : 0) + ")");
            // A new listener is set on every bind, so a reused row opens the item it shows now,
            // not the one it showed before.
            recipientView.setOnClickListener(new SelectParentClickListener(recipientView, item));
        } else if (view instanceof AddMoreView) {
            AddMoreView addMoreView = (AddMoreView) view;
            ((TextView) addMoreView.findViewById(R.id.textViewClassName)).setText(addMoreView.getContext().getString(R.string.add_more));
            ((TextView) addMoreView.findViewById(R.id.textViewClassName)).setTextColor(ContextCompat.getColor(addMoreView.getContext(), R.color.colorPrimary));

            View textViewSelectedParentCount = addMoreView.findViewById(R.id.textViewSelectedParentCount);
            // The shared layout's count field has nothing to show for this row, so it is hidden.
            textViewSelectedParentCount.setVisibility(View.GONE);

            addMoreView.setOnClickListener(new NavigateToSelectClassListener(addMoreView));
        } else if (view instanceof NoRecipientView) {
            NoRecipientView noRecipientView = (NoRecipientView) view;
            noRecipientView.setOnClickListener(new SelectClassClickListener(noRecipientView));
        }
    }

    @Override
    public View H(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == RecipientViewType.RECIPIENT.getViewType()) {
            view = new RecipientView(context);
        } else if (viewType == RecipientViewType.ADD_MORE.getViewType()) {
            view = new AddMoreView(context);
        } else if (viewType == RecipientViewType.NO_RECIPIENT.getViewType()) {
            view = new NoRecipientView(context);
        } else {
            // Any other number falls back to a recipient row, matching the fallback in j.
            view = new RecipientView(context);
        }
        return view;
    }

    @Override
    public int j(int position) {
        ComposeItem currentItem = e_3.get(position);
        if (currentItem instanceof RecipientItem) {
            return RecipientViewType.RECIPIENT.getViewType();
        } else if (currentItem instanceof AddMore) {
            return RecipientViewType.ADD_MORE.getViewType();
        } else if (currentItem instanceof NoRecipient) {
            return RecipientViewType.NO_RECIPIENT.getViewType();
        } else {
            return RecipientViewType.RECIPIENT.getViewType();
        }
    }

    public static final class RecipientView extends RelativeLayout {
        public RecipientView(Context context) {
            super(context);

            // Inflates into this layout with attach set to true, so F can find the child views
            // through findViewById on the row itself.
            LayoutInflater.from(context).inflate(R.layout.item_compose_broadcast_recipient, this, true);
        }
    }

    public static final class AddMoreView extends RelativeLayout {
        public AddMoreView(Context context) {
            super(context);

            // Uses the same layout as RecipientView; F then changes its text, colour and count
            // visibility.
            LayoutInflater.from(context).inflate(R.layout.item_compose_broadcast_recipient, this, true);
        }
    }

    public static final class NoRecipientView extends RelativeLayout {
        public NoRecipientView(Context context) {
            super(context);

            // Uses a separate no-recipient layout, and F only sets its click listener.
            LayoutInflater.from(context).inflate(R.layout.item_compose_conversation_no_recipient, this, true);
        }
    }
}
