package unnamed;

import app.activities.TableActivitiesQuery;

import java.util.Comparator;

/**
 * Orders a table cell's activities by start time, earliest first; activities without a start time
 * come first. index is the cell's column; every column sorts the same way.
 */
public final class ActivityComparator<T extends TableActivitiesQuery.Activity2> implements Comparator<T> {
    public final int index;

    public ActivityComparator(int index) {
        this.index = index;
    }

    @Override
    public int compare(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a.startTime, b.startTime);
    }
}
