/*
 * Rebuilds the fragment's classroom filter list whenever the observed pair changes, then reloads
 * activities. The pair's contents are not read. The list comes from the selected school in
 * preferences, keeps only classrooms whose sortOrder equals the selected year, and puts an
 * all-classes entry first.
 */
package app.activity.schedule;

import androidx.lifecycle.Observer;

import app.model2.Classroom2;
import app.model2.School2;

import com.privivio.privivio.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClassFilterObserver implements Observer<Pair<?, ?>> {
    public final NowFragment fragment;

    public ClassFilterObserver(NowFragment nowFragment) {
        this.fragment = nowFragment;
    }

    @Override
    public final void onChanged(Pair<?, ?> pair) {
        NowFragment nowFragment = this.fragment;
        Intrinsics.checkNotNullParameter(nowFragment, "this$0");
        // Empties the current children list in place before a new list replaces it, so anything
        // still holding the old list object sees it empty.
        nowFragment.getViewModel().children.clear();
        School2 selectedSchool = nowFragment.getPoopPreferences().getSelectedSchool();
        List list = null;
        Iterable classrooms = selectedSchool == null ? null : selectedSchool.classrooms;
        if (classrooms != null) {
            Collection arrayList = new ArrayList();
            for (Object obj : classrooms) {
                Integer year = ((Classroom2) obj).sortOrder;
                int selectedYear = nowFragment.getPoopPreferences().getSelectedYear();
                // Classrooms with a null sortOrder are never kept. With sortOrders 1, 2, 1 and
                // selected year 1, the first and third classrooms remain.
                if (year != null && year.intValue() == selectedYear) {
                    arrayList.add(obj);
                }
            }
            list = CollectionsKt.toMutableList(arrayList);
        }
        // With no school selected, the list still ends up holding the all-classes entry alone.
        if (list == null) {
            list = new ArrayList();
        }
        List list2 = list;
        // Synthetic entry with id "0", an empty list and the selected year, inserted at index 0.
        Classroom2 classroom2 = new Classroom2("0", nowFragment.getString(R.string.all_classes), CollectionsKt.emptyList(), Integer.valueOf(nowFragment.getPoopPreferences().getSelectedYear()));
        list2.add(0, classroom2);
        nowFragment.getViewModel().children = list2;
        nowFragment.getViewModel().loadActivities();
    }
}
