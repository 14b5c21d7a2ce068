/*
 * Rebuilds the fragment's classroom filter list each time the observed pair changes, then reloads
 * the timeline. The pair's values are only logged. The classrooms come from the selected school in
 * preferences, kept only when their sortOrder equals the selected year, with an all-classes entry
 * put first.
 */
package app.classroom.activities;

import androidx.lifecycle.Observer;

import app.model2.Classroom2;
import app.model2.School2;

import com.privivio.privivio.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import q.v.c.Intrinsics;

import timber.log.Timber;

public final class ClassroomFilterObserver implements Observer {
    public final TimelineFragment2 fragment;

    @Override
    public final void onChanged(Object obj) {
        TimelineFragment2 timelineFragment = this.fragment;
        Pair pair = (Pair) obj;
        boolean shouldReload = TimelineFragment2.shouldReload;
        Intrinsics.e(timelineFragment, "this$0");
        String message = Intrinsics.stringPlus("user = ", pair.getFirst());
        Object[] args = new Object[0];
        Timber.Forest forest = Timber.Forest;
        forest.d(message, args);
        forest.d(Intrinsics.stringPlus("schoolId = ", pair.getSecond()));
        forest.d(Intrinsics.stringPlus("year = ", Integer.valueOf(timelineFragment.getPoopPreferences().getSelectedYear())));
        // Cleared first so that repeated emissions replace the list instead of adding to it.
        timelineFragment.getTimelineViewModel().classrooms.clear();
        School2 school = timelineFragment.getPoopPreferences().getSelectedSchool();
        List classrooms = null;
        if (school != null) {
            Iterable schoolClassrooms = school.classrooms;
            if (schoolClassrooms != null) {
                ArrayList yearClassrooms = new ArrayList<>();
                // Example: with selected year 3 and classrooms whose sortOrder is 3, 2, null and
                // 3, the first and last are kept; a null sortOrder never matches.
                for (Object element : schoolClassrooms) {
                    Integer num = ((Classroom2) element).sortOrder;
                    int year = timelineFragment.getPoopPreferences().getSelectedYear();
                    if (num != null && num.intValue() == year) {
                        yearClassrooms.add(element);
                    }
                }
                classrooms = q.q.f.S(yearClassrooms);
            }
        }
        // With no selected school or no classroom list, the filter still gets the all-classes
        // entry.
        if (classrooms == null) {
            classrooms = new ArrayList();
        }
        // Synthetic entry with id "0", the localized all-classes name, an empty list and the
        // selected year, placed at index 0 so it always comes first.
        classrooms.add(0, new Classroom2("0", timelineFragment.getString(R.string.all_classes), EmptyList.INSTANCE, Integer.valueOf(timelineFragment.getPoopPreferences().getSelectedYear())));
        timelineFragment.getTimelineViewModel().classrooms.addAll(classrooms);
        // Called after the list is refilled, so the reload starts with the new filter entries in
        // place.
        timelineFragment.loadTimeline();
    }

    public ClassroomFilterObserver(TimelineFragment2 fragment) {
        this.fragment = fragment;
    }
}
