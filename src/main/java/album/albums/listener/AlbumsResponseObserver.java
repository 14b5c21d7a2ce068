/*
 * Reacts to each Resource emitted for the albums request and updates the AlbumsFragment screen. It
 * first stops the swipe-to-refresh spinner, then branches on the status ordinal. Ordinal 0 shows
 * the progress bar. Ordinal 1 hides it and hands the response's classrooms to the fragment's
 * adapter. Ordinal 2 hides it and shows the resource's message as a toast.
 */
package album.albums.listener;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.privivio.R;
import com.privivio.privivio.data.albums.AlbumsResponse;
import com.privivio.privivio.data.albums.Classroom;
import com.privivio.privivio.ui.albums.AlbumsFragment;

import com.privivio.poop.commons.vo.Resource;
import app.util.MessageFormatter;
import h.p.Observer;

import java.util.ArrayList;
import java.util.List;

import q.q.CollectionsKt;
import q.v.c.Intrinsics;
import y.a.Timber;

public final class AlbumsResponseObserver implements Observer {
    public final AlbumsFragment fragment;

    public AlbumsResponseObserver(AlbumsFragment albumsFragment) {
        this.fragment = albumsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AlbumsFragment albumsFragment = this.fragment;
        Resource resource = (Resource) obj;
        boolean unset = AlbumsFragment.UNSET;
        Timber.d("observeAlbumsResponse() called with: albumsResponse = $albumsResponse", new Object[0]);
        View view = albumsFragment.H;
        ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeRefreshLayout))).setRefreshing(false);
        // Branches on the declared position of the status value; any ordinal other than 0, 1 or 2
        // changes nothing after the spinner is stopped.
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            View root = albumsFragment.H;
            View progressBar = root == null ? null : root.findViewById(R.id.progressBar);
            Intrinsics.d(progressBar, "progressBar");
            // 0 is View.VISIBLE, so the bar shows while the request is pending.
            progressBar.setVisibility(0);
        } else if (ordinal == 1) {
            View root = albumsFragment.H;
            View progressBar = root == null ? null : root.findViewById(R.id.progressBar);
            Intrinsics.d(progressBar, "progressBar");
            // 8 is View.GONE, so the hidden bar takes no layout space.
            progressBar.setVisibility(8);
            b.u.f.a.a.a.RecyclerViewAdapterBase adapter = albumsFragment.getAdapter();
            AlbumsResponse albumsResponse = (AlbumsResponse) resource.data;
            List list = null;
            if (albumsResponse != null) {
                List<Classroom> classrooms = albumsResponse.getClassrooms();
                if (classrooms != null) {
                    list = CollectionsKt.S(classrooms);
                }
            }
            // A null response or a null classroom list becomes an empty list, which clears the
            // rows rather than keeping stale ones.
            adapter.setItems(list == null ? new ArrayList<>() : list);
        } else if (ordinal == 2) {
            View root = albumsFragment.H;
            View progressBar = root == null ? null : root.findViewById(R.id.progressBar);
            Intrinsics.d(progressBar, "progressBar");
            progressBar.setVisibility(8);
            Context context = albumsFragment.O();
            // The toast is skipped when the fragment has no context.
            if (context != null) {
                String message = resource.message;
                // A null message falls back to "Unknown Error", so a failure always produces a
                // visible toast when a context exists.
                MessageFormatter.showToast(context, message == null ? "Unknown Error" : message, 0,
                        "makeText(this, message, \u2026ly {\n        show()\n    }");
            }
        }
    }
}
