/*
 * Shows the recipients Resource in BroadcastRecipientsFragment. The progress bar is visible while
 * loading. On success, the list replaces the contents of the fragment's item adapter and then the
 * bar is hidden. ERROR, a null resource or any other status only hides the bar, which is looked up
 * through fragment.H on each call.
 */
package broadcast.detail;

import android.view.View;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.adapters.ModelAdapter;

import com.privivio.privivio.R;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import h.p.Observer;

import java.util.List;

import q.q.EmptyList;
import q.v.c.Intrinsics;

public final class BeldaVanLoadingObserver implements Observer {
    public final BroadcastRecipientsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BroadcastRecipientsFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        int position = BroadcastRecipientsFragment.DEFAULT_POSITION;
        View view = null;
        Status status = resource == null ? null : resource.status;
        if (status == Status.LOADING) {
            View root = fragment.H;
            if (root != null) {
                view = root.findViewById(R.id.progressBar);
            }
            Intrinsics.d(view, "progressBar");
            view.setVisibility(0);
        } else if (status == Status.SUCCESS) {
            ModelAdapter adapter = (ItemAdapter) fragment.itemAdapter.getValue();
            List list = (List) resource.data;
            // A null list becomes EmptyList.INSTANCE, so a success without data clears the rows
            // instead of keeping the old ones.
            adapter.setNewList(list == null ? EmptyList.INSTANCE : list, false);
            View root = fragment.H;
            if (root != null) {
                view = root.findViewById(R.id.progressBar);
            }
            Intrinsics.d(view, "progressBar");
            view.setVisibility(8);
        } else {
            View root = fragment.H;
            if (root != null) {
                view = root.findViewById(R.id.progressBar);
            }
            Intrinsics.d(view, "progressBar");
            view.setVisibility(8);
        }
    }

    public BeldaVanLoadingObserver(BroadcastRecipientsFragment fragment) {
        this.fragment = fragment;
    }
}
