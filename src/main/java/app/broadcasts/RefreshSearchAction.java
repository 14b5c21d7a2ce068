/*
 * A zero-argument action on a BroadcastsFragment that asks for more broadcasts without resetting.
 * It raises the adapter's loading flag, reads the search field, and then calls
 * loadBroadcasts(false) or searchBroadcasts(query, false) on the fragment's view model.
 */
package app.broadcasts;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.privivio.privivio.R;

public final class RefreshSearchAction extends q.v.c.k_2 implements q.v.b.a {
    public final BroadcastsFragment fragment;

    // Loads the next page, either of all broadcasts or of the current search.
    @Override
    public Object invoke() {
        BroadcastsFragment broadcastsFragment = fragment;
        // The loading flag is raised before the request, and nothing in this class lowers it
        // again.
        broadcastsFragment.getAdapter().setLoading(true);
        // The search field is reached through the fragment's H, so the fragment's view must exist
        // whenever this action runs.
        String query =
                q.a0.h_2.G(String.valueOf(
                        ((TextInputEditText)
                                (broadcastsFragment.H == null ? null : broadcastsFragment.H.findViewById(R.id.textInputEditTextSearch))).getText()))
                        .toString();
        if (q.a0.h_2.n(query)) {
            broadcastsFragment.getBroadcastsViewModel().loadBroadcasts(false);
        } else {
            broadcastsFragment.getBroadcastsViewModel().searchBroadcasts(query, false);
        }
        return q.o_2.a;
    }

    public RefreshSearchAction(BroadcastsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
