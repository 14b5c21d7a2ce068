/*
 * Orders Student2 objects by comparing their names with m.h.c0.a.w; other element types fail the
 * cast.
 */
package app.activity.create;

import java.util.Comparator;

import app.model2.Student2;

public final class UserComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return m.h.c0.a.w(((Student2) first).getName(), ((Student2) second).getName());
    }
}
