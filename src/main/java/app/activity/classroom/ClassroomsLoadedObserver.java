/*
 * Rebuilds the table's classroom list whenever the LiveData observed in TableFragment.onCreate
 * emits. Classrooms of the selected school are kept when their sortOrder equals the selected year
 * from the preferences. An empty result is replaced by a single placeholder classroom, so the view
 * model never ends up with an empty list. The first classroom becomes the selection and its
 * position is looked up. When that position is found, the selected date is moved to the selected
 * year, and TableFragment.setSelectedDate then also refreshes the table.
 */
package app.activity.classroom;

import androidx.lifecycle.Observer;

import com.privivio.privivio.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.model2.Classroom2;
import app.model2.School2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import timber.log.Timber;

public final class ClassroomsLoadedObserver implements Observer<Pair> {
    public ClassroomsLoadedObserver(TableFragment fragment) {
        this.fragment = fragment;
    }

    public final TableFragment fragment;

    @Override
    public final void onChanged(Pair pair) {
        TableFragment fragment = this.fragment;
        fragment.getTableViewModel().classrooms = null;
        School2 school = fragment.getPoopPreferences().getSelectedSchool();
        Iterable schoolClassrooms;
        List classrooms;
        // Keep only the classrooms of the selected year
        if (school != null && (schoolClassrooms = school.classrooms) != null) {
            ArrayList filtered = new ArrayList<>();
            for (Object item : schoolClassrooms) {
                Integer order = ((Classroom2) item).sortOrder;
                int selectedYear = fragment.getPoopPreferences().getSelectedYear();
                if (order != null && order.intValue() == selectedYear) {
                    filtered.add(item);
                }
            }
            classrooms = CollectionsKt.toMutableList(filtered);
        } else {
            classrooms = null;
        }
        if (classrooms == null) {
            classrooms = new ArrayList<>();
        }

        Object[] objArr = new Object[0];
        Timber.d("classrooms = " + classrooms, objArr);
        // With nothing left, a placeholder is added with id "0", the all-classes label, no entries
        // and the selected year as its sortOrder, so the first-element selection below finds
        // something.
        if (classrooms.isEmpty()) {
            classrooms.add(new Classroom2("0", fragment.getString(R.string.all_classes), EmptyList.INSTANCE, Integer.valueOf(fragment.getPoopPreferences().getSelectedYear())));
        }

        fragment.getTableViewModel().classrooms = classrooms;
        // The list has at least one element here, so its first classroom becomes the selection.
        fragment.getTableViewModel().selectedClassroom = (Classroom2) CollectionsKt.firstOrNull(classrooms);
        // Reset so the index stays null unless the loop below finds, via equals, an element
        // matching the selection.
        fragment.getTableViewModel().selectedClassroomIndex = null;
        Iterator iterator = classrooms.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // A negative counter means the index wrapped past Integer.MAX_VALUE, in which case
            // throwIndexOverflow throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            Classroom2 classroom = (Classroom2) item;
            Classroom2 selectedClassroom = fragment.getTableViewModel().selectedClassroom;
            if (selectedClassroom != null && selectedClassroom.equals(classroom)) {
                Object[] indexArgs = new Object[0];
                Timber.d("forEachWithIndex = true", indexArgs);
                fragment.getTableViewModel().selectedClassroomIndex = index;
            }
            index = nextIndex;
        }

        objArr = new Object[0];
        Timber.d("selectedIndex = " + fragment.getTableViewModel().selectedClassroomIndex, objArr);
        Integer selectedIndex = fragment.getTableViewModel().selectedClassroomIndex;
        // The date changes only when the selection was found. A Calendar at the current moment
        // gets its YEAR field (1) set to the selected year and keeps today's month and day;
        // setSelectedDate then stores it, shows it and refreshes the table.
        if (selectedIndex != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(1, fragment.getPoopPreferences().getSelectedYear());
            Date date = calendar.getTime();
            fragment.setSelectedDate(date);
        }
    }
}
