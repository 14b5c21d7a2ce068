/*
 * Summary row holding one (executorType, executedBy) pair per activity, in list order, with
 * duplicates kept. Equality and hashing depend only on that list, so two rows built from the same
 * executors in the same order compare equal.
 */
package app.poop.ui.student.listeners;

import com.privivio.poop.type.ExecutorType;

import app.activities.ChildActivitiesQuery;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CarriedOutByItem implements FragmentComponent {
    public final List<Pair<ExecutorType, ChildActivitiesQuery.ExecutedBy>> executors;

    /**
     * Leaves executors null; hashCode then returns 0, and equals matches only another row whose
     * list is null.
     */
    public CarriedOutByItem() {
        this.executors = null;
    }

    /**
     * label and mask are not read. Each element must be an ActivitiesByStudent or the cast throws.
     * An empty list gives an empty, non-null executors list.
     */
    public CarriedOutByItem(List activities, String label, int mask) {
        ArrayList executorList = new ArrayList(m.h.c0.a.v(activities, 10));
        Iterator it = activities.iterator();
        while (it.hasNext()) {
            ChildActivitiesQuery.ActivitiesByStudent activitiesByStudent = (ChildActivitiesQuery.ActivitiesByStudent) it.next();
            executorList.add(new Pair(activitiesByStudent.executorType, activitiesByStudent.executedBy));
        }
        this.executors = executorList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarriedOutByItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.executors, ((CarriedOutByItem) obj).executors);
    }

    @Override
    public int hashCode() {
        List<Pair<ExecutorType, ChildActivitiesQuery.ExecutedBy>> list = this.executors;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CarriedOutBy(executors=");
        sb.append(this.executors);
        sb.append(')');
        return sb.toString();
    }
}
