/*
 * Handles a click on a group row: it checks the group's student children, may toggle the group's
 * expanded flag and the row's text view, and then reports the click to the adapter's listener.
 */
package app.ui.conversationdetail.addrecipients;

import android.view.View;
import android.widget.TextView;

import b.a.a.a.a.i.a.b_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final b_2 item;
    public final TextView textView;
    public final RecipientsAdapter owner;

    public ItemSelectClickListener(b_2 item, TextView textView, RecipientsAdapter owner) {
        this.item = item;
        this.textView = textView;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        b_2 item = this.item;
        TextView textView = this.textView;
        RecipientsAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(textView, "$textViewChild");
        Intrinsics.checkNotNullParameter(owner, "this$0");

        // item must be a GroupUIModel or the cast throws.
        GroupUIModel groupUIModel = (GroupUIModel) item;

        Iterable childNodes = groupUIModel.childNodes;
        boolean allChildrenSelected;

        boolean anyChildrenSelected;

        // Only StudentUIModel children are collected; other node types are skipped, and a null
        // childNodes leaves list null.
        List list = null;
        if (childNodes != null) {
            Collection localCollection = new ArrayList();

            Object obj;
            for (Iterator iterator = childNodes.iterator(); iterator.hasNext(); ) {
                obj = iterator.next();
                if (obj instanceof StudentUIModel) {
                    localCollection.add(obj);
                }
            }

            list = (List) localCollection;
        }
        // Finding an unselected student breaks outerAll and skips the default, while a full pass
        // or a null or empty list reaches allChildrenSelected = true.
        outerAll: {
            innerAll: {
                if (list != null && !list.isEmpty()) {
                    for (Object e : list) {
                        if (!((StudentUIModel) e).selected) {
                            allChildrenSelected = false;
                            break outerAll;
                        }
                    }
                    break innerAll;
                }
            }
            allChildrenSelected = true;
        }

        // Mirrors the block above: the first selected student sets true; otherwise, including a
        // null or empty list, the result is false.
        outerAny: {
            innerAny: {
                if (list != null && !list.isEmpty()) {
                    for (Object e : list) {
                        if (((StudentUIModel) e).selected) {
                            anyChildrenSelected = true;
                            break outerAny;
                        }
                    }
                    break innerAny;
                }
            }
            anyChildrenSelected = false;
        }

        // The group's own state only flips when its students are all selected or all unselected.
        if (allChildrenSelected || !anyChildrenSelected) {
            groupUIModel.expanded = !groupUIModel.expanded;
            textView.setSelected(groupUIModel.expanded);
        }

        // With three students, one selected gives all false and any true, so expanded stays and
        // the listener gets true; all selected toggles expanded and passes false; none selected
        // toggles and passes true.
        owner.listener.onGroupClicked(groupUIModel, !allChildrenSelected);

    }
}
