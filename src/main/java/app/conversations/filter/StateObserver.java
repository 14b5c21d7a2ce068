/*
 * Turns a Resource holding a classes response and a school staff response into the dialog's list
 * of class and teacher rows. On status ordinal 1, it shows the frame layout and sets the heading.
 * It then builds an optional unassigned row, a classes title with its class rows, and a teachers
 * title with its teacher rows. Finally it preselects rows tied to selectedClass and replaces the
 * first ItemAdapter's contents. On ordinal 2, it shows the resource message as a toast; other
 * ordinals are ignored.
 */
package app.conversations.filter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import app.conversation.ui.ConversationQueryKey;
import app.conversation.ui.TypesContentItem;
import app.conversation.ui.TypesTitleItem;
import com.privivio.poop.commons.vo.Resource;
import app.login.UserRole;

import com.privivio.privivio.R;
import com.privivio.privivio.data.classes.ClassData;
import com.privivio.privivio.data.classes.GetClassesResponse;
import com.privivio.privivio.data.currentuser.CurrentUserInfoResponse;
import com.privivio.privivio.data.schoolstaff.SchoolStaffResponse;
import com.privivio.privivio.data.schoolstaff.StaffData;
import com.privivio.privivio.data.schoolstaff.User;
import com.privivio.privivio.data.staff.StaffProfileRepository;

import androidx.fragment.app.FragmentActivity;
import h.p.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import q.q.EmptyList;
import q.v.c.Intrinsics;

import y.a.Timber;

public final class StateObserver implements Observer {
    public final ConversationFilterDialog fragment;

    public StateObserver(ConversationFilterDialog conversationFilterDialog) {
        this.fragment = conversationFilterDialog;
    }

    @Override
    public final void onChanged(Object o) {
        Resource resource2 = (Resource) o;
        int ordinal = resource2.status.ordinal();
        if (ordinal == 1) {
            View view;
            View view2;
            Iterable iterable;
            List items;
            Iterator it;
            ArrayList arrayList = new ArrayList();
            view = this.fragment.getView();
            if (view == null) {
                view = null;
            } else {
                view = view.findViewById(R.id.frameLayout);
            }
            Intrinsics.d(view, "frameLayout");
            // Visibility 0 is View.VISIBLE, which reveals the frame layout once this branch runs.
            view.setVisibility(0);
            view2 = this.fragment.getView();
            if (view2 == null) {
                view2 = null;
            } else {
                view2 = view2.findViewById(R.id.textViewTitle);
            }
            TextView textView = (TextView) view2;
            textView.setText(this.fragment.getString(R.string.classes_teachers));
            StaffProfileRepository staffProfileRepository = this.fragment.staffProfileRepository;
            // The current user's info feeds both the owner check and the teacher filter below;
            // when the info is null, role stays null.
            CurrentUserInfoResponse currentUserInfo = staffProfileRepository.getCurrentUserInfo();
            String role;
            if (currentUserInfo != null) {
                role = currentUserInfo.getRole();
            } else {
                role = null;
            }
            boolean isOwner = Intrinsics.a(role, UserRole.OWNER.getValue());
            if (isOwner) {
                // Owners get an unassigned row at the very top. It sits before the first title, so
                // it is not counted among any title's children.
                String string2 = this.fragment.getString(R.string.unassigned);
                arrayList.addAll(m.h.c0.a.c0(new TypesContentItem(string2, ConversationQueryKey.UNASSIGNED, "unassigned")));
            }
            Pair pair = (Pair) resource2.data;
            // With no data pair, the list holds at most the unassigned row and no titles.
            if (pair != null) {
                GetClassesResponse getClassesResponse = (GetClassesResponse) pair.component1();
                SchoolStaffResponse schoolStaffResponse = (SchoolStaffResponse) pair.component2();
                iterable = getClassesResponse.getClassesData();
                if (iterable != null) {
                    // Each class becomes a row keyed by CLASS_IDS, with the class id as its query
                    // value.
                    ArrayList collection = new ArrayList(m.h.c0.a.v(iterable, 10));
                    it = iterable.iterator();
                    while (it.hasNext()) {
                        ClassData classData = (ClassData) it.next();
                        collection.add(new TypesContentItem(classData.getName(), ConversationQueryKey.CLASS_IDS, classData.getId()));
                    }
                    items = collection;
                } else {
                    items = null;
                }
                if (items == null) {
                    // A missing classes list becomes an empty list, so the title is still added,
                    // with a count of 0.
                    items = EmptyList.a_4;
                }
                String string = this.fragment.getString(R.string.classes);
                Intrinsics.d(string, "getString(R.string.classes)");
                // The title stores the child count that ClickEventHandler and ItemClickHandler use
                // to slice out its children, so the rows must follow it directly: with 3 classes,
                // the list reads classes title (3), class 1, class 2, class 3.
                arrayList.add(new TypesTitleItem(string, items.size(), Boolean.TRUE));
                arrayList.addAll(items);
                iterable = schoolStaffResponse.getStaffs();
                if (iterable != null) {
                    // Owners see every teacher, others only themselves
                    ArrayList visibleStaffs = new ArrayList();
                    it = iterable.iterator();
                    while (it.hasNext()) {
                        Object staff = it.next();
                        StaffData staffData = (StaffData) staff;
                        boolean visible;
                        if (isOwner) {
                            visible = true;
                        } else {
                            User user = staffData.getUser();
                            visible = Intrinsics.a(user != null ? user.getId() : null,
                                    currentUserInfo != null ? currentUserInfo.getId() : null);
                        }
                        if (visible) {
                            visibleStaffs.add(staff);
                        }
                    }
                    // Teacher rows use TEACHER_IDS with the staff user's id; a staff entry without
                    // a user yields a row with a null name and a null id.
                    ArrayList collection = new ArrayList(m.h.c0.a.v(visibleStaffs, 10));
                    it = visibleStaffs.iterator();
                    while (it.hasNext()) {
                        StaffData staffData = (StaffData) it.next();
                        User user = staffData.getUser();
                        String name = user != null ? user.getName() : null;
                        ConversationQueryKey conversationQueryKey = ConversationQueryKey.TEACHER_IDS;
                        User user2 = staffData.getUser();
                        String id = user2 != null ? user2.getId() : null;
                        collection.add(new TypesContentItem(name, conversationQueryKey, id));
                    }
                    items = collection;
                } else {
                    items = null;
                }
                if (items == null) {
                    items = EmptyList.a_4;
                }
                String teachersTitle = this.fragment.getString(R.string.teachers);
                Intrinsics.d(teachersTitle, "getString(R.string.teachers)");
                // Same layout as the classes block, so the teachers title sits at index 1 plus the
                // class count, plus 1 more when the owner row exists: an owner with 3 classes puts
                // it at index 5.
                arrayList.add(new TypesTitleItem(teachersTitle, items.size(), Boolean.TRUE));
                arrayList.addAll(items);
            }
            Timber.Tree tree = Timber.b("bbb");
            LiveData selectedTeacher = this.fragment.selectedTeacher;
            TypesContentItem passedItem;
            String passedId;
            // The passed teacher's query value is only logged here; it selects nothing.
            if (selectedTeacher != null && (passedItem = (TypesContentItem) selectedTeacher.getValue()) != null) {
                passedId = passedItem.queryValue;
            } else {
                passedId = null;
            }
            tree.d(Intrinsics.j("passed = ", passedId));
            // Preselection looks only at content rows, and only when selectedClass holds a value
            // whose selected flag is set.
            List contentItems = m.h.c0.a.H(arrayList, TypesContentItem.class);
            ArrayList matchingItems = new ArrayList();
            for (Object element : contentItems) {
                TypesContentItem typesContentItem2 = (TypesContentItem) element;
                LiveData selectedClass = this.fragment.selectedClass;
                TypesContentItem selected = selectedClass == null ? null : (TypesContentItem) selectedClass.getValue();
                boolean matches;
                if (selected != null && selected.isSelected()) {
                    LiveData selectedClass2 = this.fragment.selectedClass;
                    TypesContentItem current;
                    String selectedId;
                    if (selectedClass2 != null && (current = (TypesContentItem) selectedClass2.getValue()) != null) {
                        selectedId = current.queryValue;
                    } else {
                        selectedId = null;
                    }
                    // matches is the result of Intrinsics.a on the row's queryValue and the
                    // selected class's queryValue; every content row, class or teacher, is tested
                    // this way.
                    matches = Intrinsics.a(typesContentItem2.queryValue, selectedId);
                } else {
                    matches = false;
                }
                if (matches) {
                    matchingItems.add(element);
                }
            }
            // Matching rows are only ever set to selected; rows that do not match keep the state
            // they were built with.
            for (Object element : matchingItems) {
                ((TypesContentItem) element).setSelected(true);
            }
            ((com.mikepenz.fastadapter.adapters.ItemAdapter) this.fragment.getFastAdapter().getFirst()).set(arrayList);
        } else if (ordinal == 2) {
            String message = resource2.message;
            // Nothing is shown when the message is null or the fragment has no activity; duration
            // 0 is Toast.LENGTH_SHORT.
            if (message != null) {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    Toast toast = Toast.makeText(activity, message, 0);
                    toast.show();
                    Intrinsics.d(toast, "makeText(this, message, \u2026ly {\n        show()\n    }");
                }
            }
        }
    }
}
