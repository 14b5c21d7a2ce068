/*
 * Compares Parent objects by lowercased name. Both names are lowercased with the default locale,
 * and the pair goes to m.h.c0.a.w.
 */
package app.ui.selectparent;

import com.privivio.privivio.data.classes.Parent;

import java.util.Comparator;

import q.v.c.Intrinsics;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String nameA = ((Parent) a).getName();
        String lowerB = null;
        String lowerA;
        // A null name stays null rather than being lowercased, so w receives the null as it is.
        if (nameA == null) {
            lowerA = null;
        } else {
            lowerA = nameA.toLowerCase();
            Intrinsics.d(lowerA, "(this as java.lang.String).toLowerCase()");
        }

        String nameB = ((Parent) b).getName();
        if (nameB != null) {
            lowerB = nameB.toLowerCase();
            Intrinsics.d(lowerB, "(this as java.lang.String).toLowerCase()");
        }

        return m.h.c0.a.w(lowerA, lowerB);
    }
}
