/*
 * Listens for timeline query results for TimelineFragment2 and rebuilds the adapter's rows from
 * them. A status that maps to 1 is turned into rows. A status that maps to 2 stops the refresh
 * spinner and passes the resource to an ActivitiesResultHandler. Any other status, including a
 * null resource, is ignored. The rows reach the adapter with three leading filter markers when a
 * pull-to-refresh is running, or alone when the adapter's i flag is set. The static
 * TimelineFragment2.pendingActivityIds is read and then cleared, so it acts as a one-shot request
 * shared with the fragment.
 */
package app.classroom.activities;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activities.ActivityUtils;
import app.activities.TimelineActivitiesQuery.ActivitiesByClass;
import app.activities.TimelineActivitiesQuery.ClassInfo;
import app.activities.TimelineActivitiesQuery.Student2;
import app.activity.create.ActivityInfo;
import app.ui.DateFormatterKt;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import q.v.c.Intrinsics;

import timber.log.Timber;

/**
 * Turns each emission of classroom activities into timeline rows: for grouped data, a Day header
 * followed by that day's groups; for pinned data, one row per entry. Afterwards it removes the
 * group whose ids cover TimelineFragment2.pendingActivityIds, if any are set.
 */
public final class ActivitiesByClassroomObserver implements Observer {
    /**
     * Fragment whose view, view model and adapter each branch reads and updates; it is set once by
     * the constructor.
     */
    public final TimelineFragment2 fragment;

    @Override
    public final void onChanged(Object obj) {
        TimelineFragment2 timelineFragment = this.fragment;
        Resource resource = (Resource) obj;
        boolean shouldReload = TimelineFragment2.shouldReload;
        Objects.requireNonNull(timelineFragment);
        Timber.Forest.d(Intrinsics.stringPlus("observeActivitiesByClassroom() called with: activitiesByClassroom = ", resource), new Object[0]);
        Status status = resource == null ? null : resource.getStatus();
        // The value -1 stands for a null resource or status, which matches neither branch below,
        // so nothing happens; otherwise the fragment's switch map translates the ordinal.
        int statusIndex = status == null ? -1 : TimelineFragment2.WhenMappings.$SwitchMap$com$privivio$poop$commons$vo$Status[status.ordinal()];
        if (statusIndex != 1) {
            if (statusIndex == 2) {
                View view = timelineFragment.getView();
                // The refresh layout is looked up again on each access, and only a spinner that is
                // already running is turned off.
                if (((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeRefreshLayout))).isRefreshing()) {
                    View refreshView = timelineFragment.getView();
                    ((SwipeRefreshLayout) (refreshView == null ? null : refreshView.findViewById(R.id.swipeRefreshLayout))).setRefreshing(false);
                }
                m.h.q_2<Boolean> connectivity = b.u.e.a.a.a.a.a().e(m.h.e0.a.b).c(m.h.v.a.a.a());
                Intrinsics.d(connectivity, "checkInternetConnectivit\u2026dSchedulers.mainThread())");
                // The handler is built with this fragment and the resource, so what runs after
                // this point depends on the value produced by the chain above.
                m.h.d0.a.c(connectivity, null, new ActivitiesResultHandler(timelineFragment, resource), 1);
            }
        } else {
            // Collects the content rows; filter markers are put in front of them later, and only
            // on the refresh path.
            ArrayList items = new ArrayList<>();
            List list = (List) resource.getData();
            ActivitiesByClass activitiesByClass = list == null ? null : (ActivitiesByClass) CollectionsKt.firstOrNull(list);
            // Only the first entry's pinned flag picks the layout: if it is TRUE, every entry is
            // shown on its own, with no grouping and no Day headers, even when later entries are
            // not pinned.
            if (Intrinsics.areEqual(activitiesByClass != null ? activitiesByClass.pinned : null, Boolean.TRUE)) {
                ArrayList pinnedActivities = new ArrayList(m.h.c0.a.v(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ActivitiesByClass pinnedActivity = (ActivitiesByClass) it.next();
                    Intrinsics.e(pinnedActivity, "activiesByClass");
                    Student2 student = pinnedActivity.student;
                    ClassInfo classInfo = pinnedActivity.classInfo;
                    // Each pinned entry becomes its own group with one student and a one-element
                    // id list; unlike the grouped branch, the id is added even when it is null,
                    // and isPinned falls back to false for a null flag.
                    pinnedActivities.add(new GroupedActivity(m.h.c0.a.c0(new StudentClassroomName(student, classInfo == null ? null : classInfo.name)), pinnedActivity, ActivityUtils.activityTypeFromInfo(pinnedActivity), ActivityUtils.activitySubtypeFromInfo(pinnedActivity), ActivityUtils.toUiActivityInfo(pinnedActivity), CollectionsKt.arrayListOf(new String[]{pinnedActivity.id}), pinnedActivity.pinned == null ? false : pinnedActivity.pinned.booleanValue()));
                }
                items.addAll(pinnedActivities);
            } else {
                Calendar instance = Calendar.getInstance();
                Iterable iterable = (List) resource.getData();
                Map map = null;
                // A null data list leaves map null, so only the empty items list is published.
                if (iterable != null) {
                    // Activities sharing the same hash form one group.
                    LinkedHashMap activitiesByHash = new LinkedHashMap();
                    // LinkedHashMap keeps hashes in first-seen order: entries A(h1), B(h2) and
                    // C(h1) give groups [A, C] then [B]. A null hash is a valid key, so all
                    // entries without a hash share one group.
                    for (Object element : iterable) {
                        String activityHash = ((ActivitiesByClass) element).activityHash;
                        Object group = activitiesByHash.get(activityHash);
                        if (group == null) {
                            group = new ArrayList();
                            activitiesByHash.put(activityHash, group);
                        }
                        ((List) group).add(element);
                    }
                    Iterable values = activitiesByHash.values();
                    if (values != null) {
                        ArrayList groupedActivities = new ArrayList(m.h.c0.a.v(values, 10));
                        for (List activities : (Iterable<List>) values) {
                            Intrinsics.e(activities, "activities");
                            // One StudentClassroomName per entry in the group, in entry order,
                            // with a null classroom name when the entry has no class info.
                            ArrayList<StudentClassroomName> students = new ArrayList<>(m.h.c0.a.v(activities, 10));
                            for (ActivitiesByClass groupedActivity : (List<ActivitiesByClass>) activities) {
                                Student2 student = groupedActivity.student;
                                ClassInfo classInfo = groupedActivity.classInfo;
                                students.add(new StudentClassroomName(student, classInfo == null ? null : classInfo.name));
                            }
                            // The first entry stands for the whole group: its record, type,
                            // subtype, info and pinned flag are used, and the other entries add
                            // only students and ids.
                            ActivitiesByClass firstActivity = (ActivitiesByClass) CollectionsKt.first(activities);
                            ActivityType activityType = ActivityUtils.activityTypeFromInfo((ActivitiesByClass) CollectionsKt.first(activities));
                            ActivitySubtype activitySubtype = ActivityUtils.activitySubtypeFromInfo((ActivitiesByClass) CollectionsKt.first(activities));
                            ActivityInfo activityInfo = ActivityUtils.toUiActivityInfo((ActivitiesByClass) CollectionsKt.first(activities));
                            ArrayList<String> activityIds = new ArrayList<>();
                            Iterator iterator = activities.iterator();
                            // Entries without an id are skipped, so activityIds can be shorter
                            // than students.
                            while (iterator.hasNext()) {
                                String id = ((ActivitiesByClass) iterator.next()).id;
                                if (id != null) {
                                    activityIds.add(id);
                                }
                            }
                            Boolean pinned = ((ActivitiesByClass) CollectionsKt.first(activities)).pinned;
                            if (pinned == null) {
                                pinned = Boolean.FALSE;
                            }
                            boolean isPinned = pinned;
                            groupedActivities.add(new GroupedActivity(students, firstActivity, activityType, activitySubtype, activityInfo, activityIds, isPinned));
                        }
                        // Groups are bucketed by year and day of year of their start time.
                        LinkedHashMap activitiesByDay = new LinkedHashMap();
                        // Day buckets also keep first-seen order, so Day sections follow the order
                        // of the groups, which follows the order of the input list.
                        for (Object element : groupedActivities) {
                            org.threeten.bp.LocalDateTime startTime = ((GroupedActivity) element).activity.startTime;
                            if (startTime != null) {
                                instance.setTime(DateFormatterKt.localDateTimeToDate(startTime));
                            }
                            // Groups with no start time all get the null key and fall into one
                            // bucket; the calendar is only updated for non-null times, and its old
                            // value is never read because the key is null then. Example: two
                            // groups on the same date at different hours share one key, while a
                            // group on the next day starts a new bucket.
                            String dayKey = startTime == null ? null : instance.get(1) + " " + instance.get(6);
                            Object dayGroup = activitiesByDay.get(dayKey);
                            if (dayGroup == null) {
                                dayGroup = new ArrayList();
                                activitiesByDay.put(dayKey, dayGroup);
                            }
                            ((List) dayGroup).add(element);
                        }
                        map = activitiesByDay;
                    }
                }
                if (map != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        List dayActivities = (List) entry.getValue();
                        // The header date is the first group's start time, so it keeps that
                        // group's time of day; a null time gives Day(null).
                        org.threeten.bp.LocalDateTime startTime = ((GroupedActivity) CollectionsKt.first(dayActivities)).activity.startTime;
                        Date time = startTime == null ? null : DateFormatterKt.localDateTimeToDate(startTime);
                        items.add(new Day(time));
                        items.addAll(dayActivities);
                    }
                }
            }
            View view = timelineFragment.getView();
            // On the refresh path the whole list is replaced, with the classroom filter,
            // carried-out-by and activity filter markers in that order ahead of the rows.
            if (((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeRefreshLayout))).isRefreshing()) {
                Timber.Forest.d("isRefreshing..........", new Object[0]);
                View refreshView = timelineFragment.getView();
                ((SwipeRefreshLayout) (refreshView == null ? null : refreshView.findViewById(R.id.swipeRefreshLayout))).setRefreshing(false);
                ArrayList headerItems = new ArrayList();
                headerItems.add(new FilterClassroom(timelineFragment.getTimelineViewModel().classrooms, timelineFragment.getTimelineViewModel().selectedClassroom));
                // CarriedOutBy is built from the raw entries, not from the grouped rows, so it
                // holds one executor pair per entry; null data gives null executors.
                headerItems.add(new CarriedOutBy((List) resource.getData(), null));
                headerItems.add(new FilterActivity(null, 1));
                headerItems.addAll(items);
                timelineFragment.getTimelineAdapter().f(headerItems);
            } else if (timelineFragment.getTimelineAdapter().i) {
                timelineFragment.getTimelineAdapter().N(false);
                b.a.a.b_2.b(timelineFragment.getTimelineAdapter(), items);
            }
            List<String> pendingActivityIds = TimelineFragment2.pendingActivityIds;
            if (pendingActivityIds != null) {
                // Searches the adapter's current item list, after the update above, for the first
                // GroupedActivity whose ids contain every pending id; an empty pending list
                // matches the first group.
                Iterator groupedIterator = ((ArrayList) m.h.c0.a.H(timelineFragment.getTimelineAdapter().e_3, GroupedActivity.class)).iterator();
                Object match;
                while (true) {
                    if (!groupedIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = groupedIterator.next();
                    if (((GroupedActivity) match).activityIds.containsAll(pendingActivityIds)) {
                        break;
                    }
                }
                GroupedActivity pendingActivity = (GroupedActivity) match;
                // GroupedActivity implements TimelineMarker, so this test fails only when no group
                // matched.
                if (pendingActivity instanceof TimelineMarker) {
                    int indexOf = timelineFragment.getTimelineAdapter().e_3.indexOf(pendingActivity);
                    Timber.Forest.d(Intrinsics.stringPlus("index = ", Integer.valueOf(indexOf)), new Object[0]);
                    int previousIndex = indexOf - 1;
                    int nextIndex;
                    // A group between two Day items is the only group of its day, so its header
                    // goes too. Example: items [Day A, G1, Day B, G2] with G1 matched give index
                    // 1, previous 0 and next 2, so subList(0, 2) removes Day A and G1, and two
                    // removed rows are reported from position 0. In any other position, including
                    // the end of the list, only the group itself is removed.
                    if (previousIndex <= -1 || (nextIndex = indexOf + 1) >= timelineFragment.getTimelineAdapter().e_3.size() || !(timelineFragment.getTimelineAdapter().e_3.get(previousIndex) instanceof Day) || !(timelineFragment.getTimelineAdapter().e_3.get(nextIndex) instanceof Day)) {
                        if (indexOf > -1) {
                            timelineFragment.getTimelineAdapter().removeItem(indexOf);
                        }
                    } else {
                        timelineFragment.getTimelineAdapter().e_3.subList(previousIndex, nextIndex).clear();
                        timelineFragment.getTimelineAdapter().notifyItemRangeRemoved(previousIndex, 2);
                    }
                }
                // Cleared whether or not a match was found, so the request applies to at most one
                // emission that reaches this point.
                TimelineFragment2.pendingActivityIds = null;
                return;
            }
        }
    }

    public ActivitiesByClassroomObserver(TimelineFragment2 fragment) {
        this.fragment = fragment;
    }
}
