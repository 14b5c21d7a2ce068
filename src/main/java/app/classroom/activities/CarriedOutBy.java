/*
 * Timeline marker that records, for each activity entry, its executor type paired with a null
 * second value, compared by value.
 */
package app.classroom.activities;

import app.activities.TimelineActivitiesQuery.ActivitiesByClass;

import com.privivio.poop.type.ExecutorType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CarriedOutBy implements TimelineMarker {
    public final List<Pair<ExecutorType, ExecutorType>> executors;

    /**
     * Keeps input order with one pair per entry; a null list gives a null executors field, not an
     * empty one. The string argument is not stored.
     */
    public CarriedOutBy(List<? extends ActivitiesByClass> list, String str) {
        ArrayList arrayList;
        if (list == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(m.h.c0.a.v(list, 10));
            for (ActivitiesByClass activitiesByClass : list) {
                arrayList.add(new Pair(activitiesByClass.executorType, null));
            }
        }
        this.executors = arrayList;
    }

    public CarriedOutBy() {
        this.executors = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarriedOutBy)) {
            return false;
        }
        CarriedOutBy carriedOutBy = (CarriedOutBy) obj;
        return Intrinsics.areEqual(this.executors, carriedOutBy.executors);
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        List<Pair<ExecutorType, ExecutorType>> list = this.executors;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CarriedOutBy(executors=");
        builder.append(this.executors);
        builder.append(')');
        return builder.toString();
    }
}
