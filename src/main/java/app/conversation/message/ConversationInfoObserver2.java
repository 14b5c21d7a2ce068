/*
 * Reacts to the result of a recipient update on the conversation info screen, driven by the status
 * of each Resource it observes. Loading shows the progress bar, and an error hides it and toasts
 * the message. Success hides it, removes a pending group and its child rows from the list, flips
 * the selected flag on queued students, keeps the static cachedItems name list in step and toasts
 * a success string. The view model's removedGroup, deselectedItems and selectedItems fields act as
 * one-shot requests: each is applied and then set back to null.
 */
package app.conversation.message;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import app.ui.conversationdetail.addrecipients.StudentUIModel;
import app.util.MessageFormatter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConversationInfoObserver2 implements Observer {
    public final ConversationInfoFragment fragment;

    public ConversationInfoObserver2(ConversationInfoFragment conversationInfoFragment) {
        this.fragment = conversationInfoFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ConversationInfoFragment conversationInfoFragment = this.fragment;
        Resource resource = (Resource) value;
        ConversationInfoFragment companion = ConversationInfoFragment.Companion;
        View progressBar = null;
        Status status = resource == null ? null : resource.status;
        // Maps the status to a branch: a null resource or status gives -1 and does nothing, ERROR
        // gives 1, LOADING gives 2, and any other status gives 3, the success path.
        int i = status == null ? -1 : status == Status.ERROR ? 1 : status == Status.LOADING ? 2 : 3;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    View view = conversationInfoFragment.getView();
                    View progressBarView;
                    if (view == null) {
                        progressBarView = null;
                    } else {
                        progressBarView = view.findViewById(R.id.progressBar);
                    }
                    // 8 is View.GONE, so the spinner is removed from the layout once the update
                    // has completed.
                    progressBarView.setVisibility(8);
                    // Drop the group and its children from the list and cache the children's names.
                    BaseNode removedGroup = conversationInfoFragment.getViewModel().removedGroup;
                    if (removedGroup != null) {
                        int indexOf = conversationInfoFragment.getStateHolder().getData().indexOf(removedGroup);
                        List<BaseNode> nodes = conversationInfoFragment.getStateHolder().getData();
                        List<BaseNode> childNode = (List<BaseNode>) removedGroup.getChildNode();
                        BaseNode lastChild = childNode == null ? null : q.q.f.v(childNode);
                        int lastIndex = nodes.indexOf(lastChild);
                        List<BaseNode> data = conversationInfoFragment.getStateHolder().getData();
                        // End of the removed range, exclusive: with the group at 4 and the child
                        // found at 7, rows 4 to 7 are cleared and 4 removals are notified; if the
                        // child is not in the list its index is -1, so max keeps only the group,
                        // end is 5 and one row goes.
                        int end = Math.max(lastIndex, indexOf) + 1;
                        // Clearing the subList view removes the rows from the backing list itself,
                        // and this must happen before the adapter is told about the removed range.
                        data.subList(indexOf, end).clear();
                        conversationInfoFragment.getStateHolder().notifyItemRangeRemoved(indexOf, end - indexOf);
                        // cachedItems is a static list shared by every fragment instance; the
                        // removed children's names are appended to it.
                        List<String> cachedItems = ConversationInfoFragment.cachedItems;
                        Iterable children = removedGroup.getChildNode();
                        List names;
                        if (children == null) {
                            names = null;
                        } else {
                            ArrayList<String> childNames = new ArrayList<>(10);
                            for (BaseNode node : (Iterable<BaseNode>) children) {
                                childNames.add(((StudentUIModel) node).name);
                            }
                            names = q.q.f.o(childNames);
                        }
                        // A group with no child list adds nothing.
                        cachedItems.addAll(names == null ? new ArrayList() : names);
                        conversationInfoFragment.getViewModel().removedGroup = null;
                    }
                    // Students queued for deselection are unticked, the whole list is redrawn, and
                    // their non-null names are added back to the cache.
                    List<StudentUIModel> previouslyDeselectedStudent = conversationInfoFragment.getViewModel().deselectedItems;
                    if (previouslyDeselectedStudent != null) {
                        Iterator<StudentUIModel> iterator = previouslyDeselectedStudent.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().selected = false;
                        }
                        conversationInfoFragment.getStateHolder().notifyDataSetChanged();
                        List<String> cachedItems = ConversationInfoFragment.cachedItems;
                        ArrayList<String> deselectedNames = new ArrayList<>();
                        Iterator<StudentUIModel> nameIterator = previouslyDeselectedStudent.iterator();
                        while (nameIterator.hasNext()) {
                            String name = nameIterator.next().name;
                            if (name != null) {
                                deselectedNames.add(name);
                            }
                        }
                        cachedItems.addAll(deselectedNames);
                        conversationInfoFragment.getViewModel().deselectedItems = null;
                    }
                    // Queued selections are ticked and their names taken out of the cache;
                    // removeAll drops every copy of each name, and since deselections run first, a
                    // name in both lists ends up absent.
                    List<StudentUIModel> previouslySelectedStudent = conversationInfoFragment.getViewModel().selectedItems;
                    if (previouslySelectedStudent != null) {
                        Iterator<StudentUIModel> iterator = previouslySelectedStudent.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().selected = true;
                        }
                        conversationInfoFragment.getStateHolder().notifyDataSetChanged();
                        List<String> cachedItems = ConversationInfoFragment.cachedItems;
                        ArrayList<String> selectedNames = new ArrayList<>();
                        Iterator<StudentUIModel> nameIterator = previouslySelectedStudent.iterator();
                        while (nameIterator.hasNext()) {
                            String name = nameIterator.next().name;
                            if (name != null) {
                                selectedNames.add(name);
                            }
                        }
                        cachedItems.removeAll(selectedNames);
                        // Cleared so a later success emission does not apply the same selection
                        // again.
                        conversationInfoFragment.getViewModel().selectedItems = null;
                    }
                    String string = conversationInfoFragment.getString(R.string.success);
                    FragmentActivity activity = conversationInfoFragment.getActivity();
                    // The toast is skipped when the fragment is no longer attached to an activity.
                    if (activity != null) {
                        MessageFormatter.showActivityToast(activity, string, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                    }
                }
            } else {
                View view = conversationInfoFragment.getView();
                if (view != null) {
                    progressBar = view.findViewById(R.id.progressBar);
                }
                // 0 is View.VISIBLE: the spinner shows while the request is loading.
                progressBar.setVisibility(0);
            }
        } else {
            View view = conversationInfoFragment.getView();
            if (view != null) {
                progressBar = view.findViewById(R.id.progressBar);
            }
            progressBar.setVisibility(8);
            // Unlike the staff and status observers, an error with no message shows no toast at
            // all.
            String message = resource.message;
            if (message != null) {
                FragmentActivity activity = conversationInfoFragment.getActivity();
                if (activity != null) {
                    MessageFormatter.showActivityToast(activity, message, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                }
            }
        }
    }
}
