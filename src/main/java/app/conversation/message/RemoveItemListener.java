/*
 * Confirm-button handler for removing a whole group from the recipients list. It reads the row at
 * the stored position and, if that row is a GroupUIModel, splits its child nodes by the
 * StudentUIModel tag flag into at most two Remove entries. It then records the group on the view
 * model and sends the removals through editConversationRecipient. Rows of any other type are
 * ignored.
 */
package app.conversation.message;

import android.content.DialogInterface;

import app.ui.conversationdetail.addrecipients.GroupUIModel;
import app.ui.conversationdetail.addrecipients.StudentUIModel;

import com.privivio.privivio.data.addparentstoconversation.Remove;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel;
import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemListener implements DialogInterface.OnClickListener {
	public final b.a.a.a.a.a adapter;
	public final int position;
	public final ConversationInfoFragment fragment;

	public RemoveItemListener(b.a.a.a.a.a conversationAdapter, int i, ConversationInfoFragment conversationInfoFragment) {
		this.adapter = conversationAdapter;
		this.position = i;
		this.fragment = conversationInfoFragment;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int i) {
		b.a.a.a.a.a conversationAdapter = this.adapter;
		int i2 = this.position;
		ConversationInfoFragment conversationInfoFragment = this.fragment;
		ConversationInfoFragment companion = ConversationInfoFragment.Companion;
		// The position was captured when the dialog opened, so the lookup assumes the adapter's
		// list has not shrunk since then.
		Object item = conversationAdapter.d.get(i2);
		if (item instanceof GroupUIModel) {
			GroupUIModel groupUIModel = (GroupUIModel) item;
			ConversationDetailViewModel viewModel = conversationInfoFragment.getViewModel();
			Iterable childNodes = groupUIModel.childNodes;
			// child nodes grouped by whether the student flag is set
			LinkedHashMap linkedHashMap;
			if (childNodes == null) {
				linkedHashMap = null;
			} else {
				linkedHashMap = new LinkedHashMap();
				// Nodes that are not StudentUIModel, or whose tag is not Boolean.TRUE, go under
				// false. For example, s1 (tag true), s2 (tag null) and s3 (tag true) give
				// {true:[s1,s3], false:[s2]}, with keys in first-seen order.
				for (Object t : childNodes) {
					b.a.a.a.a.i.a.b_2 node = (b.a.a.a.a.i.a.b_2) t;
					StudentUIModel studentUIModel = node instanceof StudentUIModel ? (StudentUIModel) node : null;
					Boolean valueOf = Boolean.valueOf(studentUIModel == null ? false : Intrinsics.areEqual(studentUIModel.tag, Boolean.TRUE));
					Object group = linkedHashMap.get(valueOf);
					if (group == null) {
						group = new ArrayList();
						linkedHashMap.put(valueOf, group);
					}
					((List) group).add(t);
				}
			}
			ArrayList arrayList;
			if (linkedHashMap == null) {
				arrayList = null;
			} else {
				arrayList = new ArrayList(linkedHashMap.size());
				Iterator it = linkedHashMap.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry entry = (Map.Entry) it.next();
					boolean booleanValue = (Boolean) entry.getKey();
					Iterable<b.a.a.a.a.i.a.b_2> value = (List) entry.getValue();
					// Only StudentUIModel nodes can reach the true key, so the cast here holds.
					// Null ids are dropped, and the ids go in Remove's second slot.
					if (booleanValue) {
						ArrayList<String> ids = new ArrayList<>();
						for (b.a.a.a.a.i.a.b_2 node : value) {
							String id = ((StudentUIModel) node).id;
							if (id != null) {
								ids.add(id);
							}
						}
						Remove remove = new Remove(null, ids, groupUIModel.id);
						arrayList.add(remove);
					} else {
						// The false group may hold other node types, which contribute no id; its
						// ids go in Remove's first slot. The example therefore yields
						// [Remove(null,[s1,s3],g), Remove([s2],null,g)].
						ArrayList<String> ids = new ArrayList<>();
						for (b.a.a.a.a.i.a.b_2 node : value) {
							String id = node instanceof StudentUIModel ? ((StudentUIModel) node).id : null;
							if (id != null) {
								ids.add(id);
							}
						}
						Remove remove2 = new Remove(ids, null, groupUIModel.id);
						arrayList.add(remove2);
					}
				}
			}
			y.a.a.d(Intrinsics.stringPlus("removeList = ", arrayList), new Object[0]);
			// removedGroup is stored before the edit starts. When childNodes is null, the removal
			// list passed is null.
			viewModel.removedGroup = groupUIModel;
			app.conversation.detail.EditConversationRecipientLambdaKt.editConversationRecipient(viewModel, new ArrayList<>(), arrayList);
		}
	}
}
