// Stands in for evrencoskun TableView's AdapterDataSetChangedListener (obfuscated name):
// a() = onCellItemsChanged, b() = onRowHeaderItemsChanged.
package b.r.a.c;

import java.util.List;

public abstract class b_2 {
    public void a(List cellItems) {
    }

    public void b(List rowHeaderItems) {
    }
}
