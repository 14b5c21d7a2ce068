/*
 * Item click callback for the filter list; it takes the view, adapter, item and position and
 * returns FALSE on every path. In content type 2, a click toggles a type row, then recomputes
 * every title's selection from its children and redraws the list. In content type 0, the clicked
 * title's index among the TitleItem rows picks which sub-dialog opens. Index 0 opens a dialog
 * handed this dialog's selectedTeacher with content_type 1, and index 1 opens one handed its
 * selectedTypes with content_type 2. Other content types do nothing.
 */
package app.conversations.filter;

import android.view.View;

import app.conversation.ui.TitleItem;
import app.conversation.ui.TypesContentItem;
import app.conversation.ui.TypesTitleItem;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import q.v.b.r_2;
import q.v.c.Intrinsics;
import q.v.c.Lambda;

public final class ItemClickHandler extends Lambda implements r_2 {
    public final ConversationFilterDialog dialog;
    public final com.mikepenz.fastadapter.FastAdapter<com.mikepenz.fastadapter.items.AbstractItem<?>> fastAdapter;
    public final com.mikepenz.fastadapter.adapters.ItemAdapter<com.mikepenz.fastadapter.items.AbstractItem<?>> itemAdapter;

    public ItemClickHandler(ConversationFilterDialog conversationFilterDialog, com.mikepenz.fastadapter.adapters.ItemAdapter<com.mikepenz.fastadapter.items.AbstractItem<?>> itemAdapter, com.mikepenz.fastadapter.FastAdapter<com.mikepenz.fastadapter.items.AbstractItem<?>> fastAdapter) {
        // Arity 4 matches the four arguments that a receives.
        super(4);
        this.dialog = conversationFilterDialog;
        this.itemAdapter = itemAdapter;
        this.fastAdapter = fastAdapter;
    }

    @Override
    public Object a(Object o, Object o1, Object o2, Object o3) {
        View view = (View) o;
        com.mikepenz.fastadapter.IAdapter adapter = (com.mikepenz.fastadapter.IAdapter) o1;
        com.mikepenz.fastadapter.items.BaseItem item = (com.mikepenz.fastadapter.items.AbstractItem) o2;
        ((Number) o3).intValue();
        Intrinsics.e(adapter, "adapter");
        Intrinsics.e(item, "item");
        int contentType = this.dialog.getContentType();
        // Content type 1 falls through both branches, so the click has no effect.
        if (contentType != 0) {
            if (contentType == 2) {
                // In type 2, clicks on titles or other rows change nothing here.
                if (item instanceof TypesContentItem) {
                    item.setSelected(!item.isSelected());
                    List titleItems = m.h.c0.a.H(this.itemAdapter.getAdapterItems(), TypesTitleItem.class);
                    com.mikepenz.fastadapter.adapters.ModelAdapter modelAdapter = this.itemAdapter;
                    Iterator iterator = titleItems.iterator();
                    // A title is selected when all of its children are selected
                    while (iterator.hasNext()) {
                        boolean allSelected;
                        TypesTitleItem typesTitleItem = (TypesTitleItem) iterator.next();
                        // Children are found the same way as in ClickEventHandler: start just
                        // after the title and take position rows. For a title at index 2 with
                        // position 3, indices 3 to 5 are checked. indexOf returns the first equal
                        // item, so each title must be found at its real index.
                        int start = modelAdapter.getAdapterItems().indexOf(typesTitleItem) + 1;
                        List children = modelAdapter.getAdapterItems().subList(start, typesTitleItem.position + start);
                        // A title with no children counts as all selected.
                        if ((children instanceof Collection) && children.isEmpty()) {
                            allSelected = true;
                        } else {
                            allSelected = true;
                            Iterator it = children.iterator();
                            while (it.hasNext()) {
                                if (!((com.mikepenz.fastadapter.items.AbstractItem) it.next()).isSelected()) {
                                    allSelected = false;
                                    break;
                                }
                            }
                        }
                        typesTitleItem.setSelected(allSelected);
                    }
                    // The whole data set is redrawn because any title may have changed, not only
                    // the clicked row.
                    this.fastAdapter.notifyAdapterDataSetChanged();
                }
            }
        } else {
            FragmentManager fragmentManager;
            FragmentActivity activity;
            List titleItems = m.h.c0.a.H(this.itemAdapter.getAdapterItems(), TitleItem.class);
            Intrinsics.e(titleItems, "$this$indexOf");
            // indexOf gives -1 when the clicked item is not one of the TitleItem rows; that case
            // lands in default and opens nothing.
            switch (titleItems.indexOf(item)) {
                case 0:
                    activity = this.dialog.getActivity();
                    // A missing activity or fragment manager skips opening the dialog without any
                    // message.
                    if (activity != null) {
                        fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            ConversationFilterDialog conversationFilterDialog = this.dialog;
                            // The new dialog receives this dialog's selectedTeacher object as its
                            // first constructor argument, and content_type 1 goes into its
                            // arguments.
                            ConversationFilterDialog conversationFilterDialog2 = new ConversationFilterDialog(conversationFilterDialog.selectedTeacher, null, null, null, null, null);
                            Pair[] pairs = new Pair[1];
                            pairs[0] = new Pair("content_type", Integer.valueOf(1));
                            conversationFilterDialog2.setArguments(h.i.b.e.d(pairs));
                            conversationFilterDialog2.show(fragmentManager, null);
                            break;
                        }
                    }
                    break;
                case 1:
                    activity = this.dialog.getActivity();
                    if (activity != null) {
                        fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            // The new dialog receives this dialog's selectedTypes object as its
                            // second constructor argument, and content_type 2 goes into its
                            // arguments.
                            ConversationFilterDialog conversationFilterDialog3 = new ConversationFilterDialog(null, this.dialog.selectedTypes, null, null, null, null);
                            Pair[] pairs2 = new Pair[1];
                            pairs2[0] = new Pair("content_type", Integer.valueOf(2));
                            conversationFilterDialog3.setArguments(h.i.b.e.d(pairs2));
                            conversationFilterDialog3.show(fragmentManager, null);
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return Boolean.FALSE;
    }
}
