/*
 * Spinner selection handler that sets the view model's showDeleted flag from the chosen item's
 * text. It then reloads through BroadcastsFragment.searchBroadcasts, so any search text still
 * applies.
 */
package app.broadcasts;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.broadcasts.BroadcastsViewModel;

public final class SpinnerItemSelectedListener extends q.v.c.k_2 implements q.v.b.p_2 {
    public final BroadcastsFragment fragment;

    @Override
    public Object invoke(Object p1, Object p2) {
        ((Number) p1).intValue();
        String item = (String) p2;
        q.v.c.j_2.e(item, "item");
        BroadcastsViewModel model = fragment.getBroadcastsViewModel();
        // The match is by text, not by index: the deleted entry gives true, and any other entry
        // gives false.
        boolean show = q.v.c.j_2.a(item, fragment.j0(R.string.deleted));
        model.showDeleted = show;
        fragment.searchBroadcasts();
        return q.o_2.a;
    }

    public SpinnerItemSelectedListener(BroadcastsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
