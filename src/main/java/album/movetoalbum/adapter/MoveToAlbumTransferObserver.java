/*
 * Turns each transfer status into a change on MoveToAlbumFragment. The in-progress status shows
 * the loading indicator. Success hides it and opens a dialog whose OK button runs
 * MoveToAlbumRefreshListener. Failure hides it and shows a toast. The success text names the
 * target album only when the view model's transferCallback holds an album with a usable title.
 */
package album.movetoalbum.adapter;

import android.app.AlertDialog;
import android.content.Context;

import com.privivio.privivio.R;
import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumFragment;

import com.privivio.poop.commons.vo.Resource;

import app.util.MessageFormatter;

import h.p.c0;

import q.v.c.j_2;

public final class MoveToAlbumTransferObserver implements c0 {

    public final MoveToAlbumFragment fragment;

    public MoveToAlbumTransferObserver(MoveToAlbumFragment moveToAlbumFragment) {
        this.fragment = moveToAlbumFragment;
    }

    @Override
    public final void a( Object obj) {
        MoveToAlbumFragment moveToAlbumFragment = this.fragment;
         Resource resource = (Resource) obj;
        Object[] objArr = new Object[0];
        y.a.a.d.d(j_2.j("observeTransferMediaResponse() called with: transferMediaResponse = ", resource), objArr);
        // 0: transferring, 1: transferred, 2: failed
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    MoveToAlbumFragment.showLoadingIndicator(moveToAlbumFragment, false);
                    // O() returns null before any context exists, and then the failure is not
                    // shown to the user at all.
                    Context context = moveToAlbumFragment.O();
                    if (context != null) {
                        String str = resource.message;
                        // Falls back to a fixed text when the resource carries no message.
                        if (str == null) {
                            str = "Unknown Error";
                        }
                        MessageFormatter.showToast(context, str, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                    }
                }
            } else {
                MoveToAlbumFragment.showLoadingIndicator(moveToAlbumFragment, false);
                String message;
                // The title stays null when no selection was recorded or the selection has no
                // album, which selects the generic text below.
                String albumTitle = null;
                AlbumSelection albumSelection = moveToAlbumFragment.getViewModel().transferCallback;
                if (albumSelection != null) {
                    Album album = albumSelection.album;
                    if (album != null) {
                        albumTitle = album.getTitle();
                    }
                }
                // A null title, or one for which q.a0.h_2.n returns true, uses the string without
                // an album name. Otherwise the title is formatted into the longer string.
                if (albumTitle == null || q.a0.h_2.n(albumTitle)) {
                    message = moveToAlbumFragment.j0(R.string.selected_medias_are_transfered);
                } else {
                    message = moveToAlbumFragment.k0(R.string.selected_medias_are_transfered_album_name, albumTitle);
                }
                j_2.d(message, "if (albumName.isNullOrBl\u2026are_transfered)\n        }");
                // The dialog offers only OK, so leaving it through that button always runs the
                // refresh and navigation back in MoveToAlbumRefreshListener.
                new AlertDialog.Builder(moveToAlbumFragment.d1()).setTitle((int) R.string.success).setMessage((CharSequence) message).setPositiveButton((int) R.string.ok, new MoveToAlbumRefreshListener(moveToAlbumFragment)).show();
            }
        } else {
            MoveToAlbumFragment.showLoadingIndicator(moveToAlbumFragment, true);
        }
    }
}
