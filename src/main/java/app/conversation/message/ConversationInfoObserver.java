/*
 * Observes the conversation resource and redraws the info screen for each emission: errors show a
 * toast, loading sets the loading state, and any other status fills the open/closed switch and the
 * recipients list. Parents listed in ConversationInfoFragment.cachedItems are skipped. If none of
 * the remaining parents has linked students, the list shows plain parents through the fragment's
 * adapter; otherwise it shows one group per student, each holding that student's parents, through
 * the fragment's state holder. The success path ends by refreshing the status text, marking the
 * conversation read and refreshing the assignee.
 */
package app.conversation.message;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.conversationdetail.addrecipients.GroupUIModel;
import app.ui.conversationdetail.addrecipients.StudentUIModel;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import app.common.util.outline.Outlines;

import com.privivio.privivio.R;
import com.privivio.privivio.data.conversation.ConversationData;
import com.privivio.privivio.data.conversation.ConversationParent;
import com.privivio.privivio.data.conversation.ConversationParentStudent;
import com.privivio.privivio.data.conversation.ConversationResponse;
import com.privivio.privivio.data.conversations.Conversation;
import com.privivio.privivio.data.userinfo.Children;
import com.privivio.privivio.data.userinfo.UserInfo;
import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationInfoObserver implements Observer {
	public final ConversationInfoFragment fragment;

	public ConversationInfoObserver(ConversationInfoFragment conversationInfoFragment) {
		this.fragment = conversationInfoFragment;
	}

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object obj) {
		ConversationInfoFragment conversationInfoFragment = this.fragment;
		Resource resource2 = (Resource) obj;
		ConversationInfoFragment companion = ConversationInfoFragment.Companion;
		Status resourceStatus = resource2 == null ? null : resource2.status;
		// A null resource or status maps to -1, and nothing happens. ERROR maps to 1, LOADING to
		// 2, and every other status, success included, falls to 3.
		int i = resourceStatus == null ? -1 : resourceStatus == Status.ERROR ? 1 : resourceStatus == Status.LOADING ? 2 : 3;
		if (i != 1) {
			if (i != 2) {
				if (i == 3) {
					ConversationResponse conversationResponse = (ConversationResponse) resource2.data;
					String status = null;
					ConversationData conversationData2 = conversationResponse == null ? null : conversationResponse.getConversationData();
					if (conversationData2 != null) {
						Conversation conversation = conversationData2.getConversation();
						String status2 = conversation == null ? null : conversation.getStatus();
						if (status2 != null) {
							status = status2;
						}
					}
					// Any status other than exactly "open", including a missing one, leaves the
					// switch unchecked.
					boolean areEqual = Intrinsics.areEqual(status, "open");
					View view = conversationInfoFragment.getView();
					((SwitchCompat) (view == null ? null : view.findViewById(R.id.switchConversationInfoStatus))).setChecked(areEqual);
					View view1 = conversationInfoFragment.getView();
					((SwitchCompat) (view1 == null ? null : view1.findViewById(R.id.switchConversationInfoStatus))).setOnCheckedChangeListener(new ConversationStatusListener(resource2, conversationInfoFragment));
					ConversationResponse conversationResponse2 = (ConversationResponse) resource2.data;
					ConversationData conversationData3;
					List<ConversationParent> conversationParent;
					ArrayList<ConversationParent> arrayList2 = null;
					if (conversationResponse2 != null && (conversationData3 = conversationResponse2.getConversationData()) != null
							&& (conversationParent = conversationData3.getConversationParent()) != null) {
						arrayList2 = new ArrayList<>();
						for (ConversationParent t : conversationParent) {
							List<String> list = ConversationInfoFragment.cachedItems;
							UserInfo userInfo = t.getUserInfo();
							// A parent whose user info is missing is tested with a null id, so it
							// is kept unless cachedItems contains null.
							if (!list.contains(userInfo == null ? null : userInfo.getId())) {
								arrayList2.add(t);
							}
						}
					}
					// true when no remaining parent has any linked student
					boolean z;
					// A missing parent list leaves z false, so it takes the grouped branch with a
					// null result. An empty filtered list makes z true and shows an empty parent
					// list.
					if (arrayList2 == null) {
						z = false;
					} else {
						z = true;
						Iterator<ConversationParent> it2 = arrayList2.iterator();
						while (it2.hasNext()) {
							Collection<ConversationParentStudent> conversationParentStudent = it2.next().getConversationParentStudent();
							if (conversationParentStudent != null && !conversationParentStudent.isEmpty()) {
								z = false;
								break;
							}
						}
					}
					if (z) {
						View view2 = conversationInfoFragment.getView();
						((RecyclerView) (view2 == null ? null : view2.findViewById(R.id.recyclerView))).setAdapter(conversationInfoFragment.getAdapter());
						// Only parents with user info are handed to the adapter, in filtered
						// order.
						b.u.f.a.a.a.a parentAdapter = conversationInfoFragment.getAdapter();
						ArrayList<UserInfo> userInfoList = new ArrayList<>();
						Iterator<ConversationParent> it = arrayList2.iterator();
						while (it.hasNext()) {
							UserInfo userInfo = it.next().getUserInfo();
							if (userInfo != null) {
								userInfoList.add(userInfo);
							}
						}
						parentAdapter.f(q.q.f.S(userInfoList));
					} else {
						ArrayList arrayList;
						if (arrayList2 == null) {
							arrayList = null;
						} else {
							List arrayList3 = new ArrayList();
							Iterator<ConversationParent> it3 = arrayList2.iterator();
							while (it3.hasNext()) {
								List conversationParentStudent2 = it3.next().getConversationParentStudent();
								if (conversationParentStudent2 == null) {
									conversationParentStudent2 = q.q.i_2.a_4;
								}
								q.q.f.b(arrayList3, conversationParentStudent2);
							}
							// students grouped by their user id
							LinkedHashMap linkedHashMap = new LinkedHashMap();
							// Keys keep first-seen order. For example, students [A via p1, B via
							// p1, A via p2] give {A:[A/p1, A/p2], B:[B/p1]}, which becomes one
							// group per distinct student user id.
							for (Object obj2 : arrayList3) {
								String userId = ((ConversationParentStudent) obj2).getUserId();
								Object obj3 = linkedHashMap.get(userId);
								if (obj3 == null) {
									obj3 = Outlines.putNewList(linkedHashMap, userId);
								}
								((List) obj3).add(obj2);
							}
							arrayList = new ArrayList(linkedHashMap.size());
							Iterator it4 = linkedHashMap.entrySet().iterator();
							while (true) {
								if (!it4.hasNext()) {
									break;
								}
								Map.Entry entry = (Map.Entry) it4.next();
								String str = (String) entry.getKey();
								ArrayList arrayList4 = new ArrayList();
								// A parent joins this student's group when its id appears among
								// the group's conversationParentId values; in the example above,
								// A's group gets p1 and p2.
								for (ConversationParent conversationParent2 : arrayList2) {
									List<ConversationParentStudent> list2 = (List) entry.getValue();
									ArrayList arrayList5 = new ArrayList(m.h.c0.a.v(list2, 10));
									Iterator<ConversationParentStudent> it5 = list2.iterator();
									while (it5.hasNext()) {
										arrayList5.add(it5.next().getConversationParentId());
									}
									if (arrayList5.contains(conversationParent2.getId())) {
										arrayList4.add(conversationParent2);
									}
								}
								ArrayList arrayList6 = new ArrayList();
								for (Object t2 : arrayList4) {
									// Parents without user info are dropped, since each row is
									// built from the parent's user id and name.
									if (((ConversationParent) t2).getUserInfo() != null) {
										arrayList6.add(t2);
									}
								}
								ArrayList arrayList7 = new ArrayList(m.h.c0.a.v(arrayList6, 10));
								Iterator it6 = arrayList6.iterator();
								String str2 = null;
								String str3 = null;
								String str4 = null;
								while (it6.hasNext()) {
									ConversationParent conversationParent3 = (ConversationParent) it6.next();
									Iterable childrenInfo = conversationParent3.getChildrenInfo();
									Object obj5 = null;
									if (childrenInfo != null) {
										Object next2;
										Iterator it7 = childrenInfo.iterator();
										while (true) {
											if (!it7.hasNext()) {
												next2 = null;
												break;
											}
											next2 = it7.next();
											if (Intrinsics.areEqual(str, ((UserInfo) next2).getId())) {
												break;
											}
										}
										obj5 = next2;
									}
									UserInfo userInfo2 = (UserInfo) obj5;
									// These child fields are overwritten on each pass, so the
									// group header takes name, photo and class from the last
									// parent's childrenInfo entry, and they are null if that
									// parent has no matching entry.
									str4 = userInfo2 == null ? null : userInfo2.getName();
									str3 = userInfo2 == null ? null : userInfo2.getPhoto();
									str2 = userInfo2 == null ? null : userInfo2.getClassName();
									UserInfo userInfo3 = conversationParent3.getUserInfo();
									String str5 = null;
									Iterable children;
									// The relationship comes from the parent's own children list,
									// matched on the same student id; without a match it is null.
									if (!(userInfo3 == null || (children = userInfo3.getChildren()) == null)) {
										Object next;
										Iterator it8 = children.iterator();
										while (true) {
											if (!it8.hasNext()) {
												next = null;
												break;
											}
											next = it8.next();
											if (Intrinsics.areEqual(str, ((Children) next).getId())) {
												break;
											}
										}
										Children children2 = (Children) next;
										if (children2 != null) {
											str5 = children2.getRelationship();
										}
									}
									UserInfo userInfo4 = conversationParent3.getUserInfo();
									String id = userInfo4 == null ? null : userInfo4.getId();
									UserInfo userInfo5 = conversationParent3.getUserInfo();
									// Each row is the parent, flagged by whether it has a
									// refParentId, and carries that parent's relationship to the
									// student.
									arrayList7.add(new StudentUIModel(id, userInfo5 == null ? null : userInfo5.getName(), conversationParent3.getRefParentId() != null, str5, true, false, 32));
								}
								arrayList.add(new GroupUIModel(str, str4, str3, q.q.f.S(arrayList7), str2, false, 32));
							}
						}
						y.a.a.d(Intrinsics.stringPlus("it = ", arrayList), new Object[0]);
						View view3 = conversationInfoFragment.getView();
						((RecyclerView) (view3 == null ? null : view3.findViewById(R.id.recyclerView))).setAdapter(conversationInfoFragment.getStateHolder());
						// The recycler is switched to the state holder before the groups are
						// handed over; the parents branch does the same with the other adapter.
						conversationInfoFragment.getStateHolder().M(arrayList);
					}
					conversationInfoFragment.updateStatusText(areEqual);
					// markAsRead2 runs on every successful emission, not just the first.
					conversationInfoFragment.getViewModel().markAsRead2();
					conversationInfoFragment.updateAssignee();
				}
			} else {
				// Loading only turns the loading state on; the success path does not turn it off
				// here.
				conversationInfoFragment.updateLoadingState(true);
			}
		} else {
			Context context = conversationInfoFragment.getContext();
			if (context != null) {
				String message = resource2.message;
				String sb;
				// A resource without a message falls back to a fixed text. With no context the
				// toast is skipped, but the loading state is still cleared.
				if (message == null) {
					sb = "Something wrong with load conversation";
				} else {
					sb = message;
				}
				Outlines.showToast(context, sb, 0, "makeText(this, message, …ly {\n        show()\n    }");
			}
			conversationInfoFragment.updateLoadingState(false);
		}
	}
}
