/*
 * Reacts to each Resource emitted for a media delete request on behalf of an AlbumFragment. It
 * logs the message, then by status shows the progress bar while work is in progress, hides it and
 * passes the error text on when it failed, or hides it and shows a success dialog when done. The
 * dialog is shown only while the fragment's isDeleting flag is false, and showing it sets the
 * flag.
 */
package app.album.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.album.AlbumFragment;

import com.privivio.poop.commons.vo.Resource;
import b.i.a.a.GeneratedOutlineSupport;
import h.p.Observer;
import q.v.c.Intrinsics;
import y.a.Timber;

import java.util.Objects;

public final class DeleteMediasObserver implements Observer {

    public final AlbumFragment fragment;

    public DeleteMediasObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public final void onChanged(Object o) {
        AlbumFragment albumFragment = this.fragment;
        Resource responseReponse = (Resource) o;
        AlbumFragment.Companion companion = AlbumFragment.Companion;
        Objects.requireNonNull(albumFragment);
        Timber.d.d(Intrinsics.j("observeDeleteMedias() called with: response message = ", responseReponse.message), new Object[0]);
        // status by position: 0 in progress, 1 done, 2 failed
        switch (responseReponse.status.ordinal()) {
            case 0: {
                View view = albumFragment.H;
                // progressBar comes from the fragment's H view and is null when H is null.
                View progressBar = view == null ? null : view.findViewById(R.id.progressBar);
                Intrinsics.d(progressBar, "progressBar");
                progressBar.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                View view = albumFragment.H;
                View progressBar = view == null ? null : view.findViewById(R.id.progressBar);
                Intrinsics.d(progressBar, "progressBar");
                progressBar.setVisibility(View.GONE);
                Context context = albumFragment.O();
                if (context != null) {
                    String message = responseReponse.message;
                    // A null message is replaced by "Unknown Error" before being passed on;
                    // nothing is passed when the fragment has no context.
                    if (message == null) {
                        message = "Unknown Error";
                    }
                    GeneratedOutlineSupport.q0(context, message, 0, "makeText(this, message, …ly {\n        show()\n    }");
                }
                break;
            }
            case 1: {
                View view = albumFragment.H;
                View progressBar = view == null ? null : view.findViewById(R.id.progressBar);
                Intrinsics.d(progressBar, "progressBar");
                progressBar.setVisibility(View.GONE);
                // Guard so repeated success emissions do not stack dialogs; the flag is set right
                // after show.
                if (!albumFragment.isDeleting) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(albumFragment.d1());
                    // Pressing OK runs AlbumDeleteConfirmListener with the fragment.
                    builder.setTitle(R.string.success).setMessage(R.string.selected_medias_are_deleted).setPositiveButton(R.string.ok, new AlbumDeleteConfirmListener(albumFragment));
                    builder.show();
                    albumFragment.isDeleting = true;
                }
            }
        }
    }
}
