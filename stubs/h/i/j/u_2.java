// R8 name of the iterator of androidx.core.view.ViewGroupKt.getChildren (core-ktx 1.6.0).
package h.i.j;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class u_2 implements Iterator<View> {
    private final Iterator<View> children;

    public u_2(ViewGroup group) {
        this.children = androidx.core.view.ViewGroupKt.getChildren(group).iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public View next() {
        return children.next();
    }

    @Override
    public void remove() {
        children.remove();
    }
}
