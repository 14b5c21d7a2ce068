// Stands in for daimajia AndroidSwipeLayout's SwipeItemRecyclerMangerImpl (obfuscated name): keeps
// at most one row of the adapter open. c() = bind(view, position), a() = closeAllExcept(layout).
package b.q.a.c;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashSet;
import java.util.Set;

public class b_2 {
    private final b.q.a.d.a adapter;
    private final Set<SwipeLayout> layouts = new HashSet<>();

    public b_2(b.q.a.d.a adapter) {
        this.adapter = adapter;
    }

    public void c(View view, int position) {
        SwipeLayout layout = view.findViewById(adapter.c(position));
        if (layout != null) layouts.add(layout);
    }

    public void a(SwipeLayout layout) {
        for (SwipeLayout other : layouts) {
            if (other != layout && other.isOpen()) other.close(true);
        }
    }

    public void closeAllItems() {
        a(null);
    }
}
