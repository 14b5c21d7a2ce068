/*
 * Turns each activities resource from the view model into the rows of the fragment's adapter,
 * rebuilding the list from scratch on every emission. A classroom filter row comes first. On
 * success it is followed by a header for each class that has activities, then that class's
 * activities grouped by hash, and an empty view when no group was added. The status also drives
 * the progress bar, and the finished list replaces the adapter's items in one call.
 */
package app.activity.schedule;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activities.NowActivitiesQuery;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class NowActivitiesObserver implements Observer<Resource<? extends List<? extends NowActivitiesQuery.ActivitiesGroupedByClass>>> {
    public final NowFragment fragment;

    public NowActivitiesObserver(NowFragment nowFragment) {
        this.fragment = nowFragment;
    }

    @Override
    public final void onChanged(Resource<? extends List<? extends NowActivitiesQuery.ActivitiesGroupedByClass>> resource) {
        NowFragment nowFragment = this.fragment;
        Intrinsics.checkNotNullParameter(nowFragment, "this$0");
        Timber.d("observeNowActivities() called with: activitiesGroupedByClass = " + resource, new Object[0]);
        // The swipe-refresh spinner is stopped on every status, loading included, so a
        // pull-to-refresh ends as soon as any result arrives. The fragment's view must exist here.
        View view = nowFragment.getView();
        ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeRefreshLayout))).setRefreshing(false);
        ArrayList arrayList = new ArrayList();
        // Built from the view model's current children and childFilter, the list that
        // ClassFilterObserver sets.
        FilterClassroom filterClassroom = new FilterClassroom(nowFragment.getViewModel().children, nowFragment.getViewModel().childFilter);
        arrayList.add(filterClassroom);
        List arrayList2;
        Status status = resource == null ? null : resource.getStatus();
        // A null resource or status maps to -1 and reaches default, which leaves only the filter
        // row. Otherwise 1, 2 and 3 mean loading, success and error, per NowFragment.WhenMappings.
        switch (status == null ? -1 : NowFragment.WhenMappings.$SwitchMap$com$privivio$poop$commons$vo$Status[status.ordinal()]) {
            case 1:
                // Visibility 0 is View.VISIBLE. No activity rows are added while loading, so the
                // adapter then shows only the filter row.
                View view2 = nowFragment.getView();
                (view2 == null ? null : view2.findViewById(R.id.progressBar)).setVisibility(0);
                break;
            case 2:
                boolean z;
                Collection<NowActivitiesQuery.ActivitiesGroupedByClass> collection = (List) resource.getData();
                if (!(collection == null || collection.isEmpty())) {
                    for (NowActivitiesQuery.ActivitiesGroupedByClass activitiesGroupedByClass : collection) {
                        List list = activitiesGroupedByClass.classActivities;
                        // A class with a null or empty activity list gets no header, and its null
                        // or empty list adds no groups.
                        if (list == null || list.isEmpty()) {
                            z = false;
                        } else {
                            z = true;
                        }
                        if (z) {
                            arrayList.add(new ClassroomHeaderItem(activitiesGroupedByClass.name));
                        }
                        Collection<NowActivitiesQuery.ClassActivity> collection2 = activitiesGroupedByClass.classActivities;
                        if (collection2 != null) {
                            // group the class activities by their hash, keeping first-seen order
                            Map linkedHashMap = new LinkedHashMap();
                            for (Object obj : collection2) {
                                // LinkedHashMap accepts a null key, so activities with a null hash
                                // share one group. Hashes a, b, a yield the groups [a, a] and [b].
                                String str = ((NowActivitiesQuery.ClassActivity) obj).activityHash;
                                Collection collection3 = (List) linkedHashMap.get(str);
                                if (collection3 == null) {
                                    collection3 = new ArrayList();
                                    linkedHashMap.put(str, collection3);
                                }
                                collection3.add(obj);
                            }
                            Collection<List> groups = linkedHashMap.values();
                            if (groups != null) {
                                // Presized to the number of groups.
                                arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                                for (List groupedActivity : groups) {
                                    arrayList2.add(new GroupedActivity(groupedActivity));
                                }
                                arrayList.addAll(arrayList2);
                            }
                        }
                    }
                }
                List<GroupedActivity> filterIsInstance = CollectionsKt.filterIsInstance(arrayList, GroupedActivity.class);
                // Only GroupedActivity rows count here, so headers alone do not prevent the empty
                // view.
                if (filterIsInstance.isEmpty()) {
                    arrayList.add(new EmptyView(null, 1));
                }
                // Visibility 8 is View.GONE, used by both the success and the error branch.
                View view3 = nowFragment.getView();
                (view3 == null ? null : view3.findViewById(R.id.progressBar)).setVisibility(8);
                break;
            case 3:
                Collection arrayList3 = new ArrayList();
                for (Object listItem2 : arrayList) {
                    if (listItem2 instanceof GroupedActivity) {
                        arrayList3.add(listItem2);
                    }
                }
                // In this branch the list holds only the filter row, so an error always ends with
                // the filter row followed by an empty view.
                if (arrayList3.isEmpty()) {
                    arrayList.add(new EmptyView(null, 1));
                }
                View view4 = nowFragment.getView();
                (view4 == null ? null : view4.findViewById(R.id.progressBar)).setVisibility(8);
                break;
            default:
                break;
        }
        ((NowAdapter) nowFragment.adapter$delegate.getValue()).setItems(arrayList);
    }
}
