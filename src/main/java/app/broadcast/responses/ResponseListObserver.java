/*
 * Feeds the response list from each Resource into the fragment's responses adapter and drives the
 * fragment's loading state. LOADING turns the loading UI on. SUCCESS hands the list to the adapter
 * through f and only then turns loading off. ERROR, a null resource or any other status changes
 * nothing.
 */
package app.broadcast.responses;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import h.p.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ResponseListObserver implements Observer {
    public final BroadcastResponsesFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BroadcastResponsesFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        int index = BroadcastResponsesFragment.DEFAULT_INDEX;
        Objects.requireNonNull(fragment);
        Status noStatus = null;
        if ((resource == null ? null : resource.status) != Status.ERROR) {
            if ((resource == null ? null : resource.status) == Status.LOADING) {
                fragment.updateLoadingUI(true);
            } else if ((resource != null ? resource.status : noStatus) == Status.SUCCESS) {
                b.u.f.a.a.a.a adapter = (BroadcastResponseAdapter) fragment.responsesAdapter$delegate.getValue();
                List list = (List) resource.data;
                // A null list is replaced by a new empty ArrayList, so the adapter is never handed
                // null.
                adapter.f(list == null ? new ArrayList<>() : list);
                fragment.updateLoadingUI(false);
            }
        }
    }

    public ResponseListObserver(BroadcastResponsesFragment fragment) {
        this.fragment = fragment;
    }
}
