/*
 * Turns each AlbumDetails result into media tiles for the album fragment's media adapter. It walks
 * albumResponse, album and medias, and a null at any of these levels yields an empty list. Medias
 * whose id is pending are dropped, the rest are wrapped as unselected MediaDto items, and the list
 * and adapter go to b.a.a.b.b before the adapter's N is called with false.
 */
package app.album.ui;

import com.privivio.privivio.data.album.Album;
import com.privivio.privivio.data.album.AlbumResponse;
import com.privivio.privivio.data.album.Media;
import com.privivio.privivio.ui.album.AlbumFragment;

import h.p.Observer;
import q.q.CollectionsKt;
import q.v.c.Intrinsics;
import y.a.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class OtherPagesObserver
        implements Observer {

    public final AlbumFragment fragment;

    public OtherPagesObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public final void onChanged(Object o) {
        List list;
        AlbumFragment albumFragment = this.fragment;
        // The cast assumes the observed value is AlbumDetails.
        AlbumDetails responseAlbumDto = (AlbumDetails) o;
        AlbumFragment.Companion companion = AlbumFragment.Companion;
        Objects.requireNonNull(albumFragment);
        Timber.d.d(Intrinsics.j("observeOtherPages = ", responseAlbumDto), new Object[0]);
        AlbumMediaAdapter albumMediaAdapter = albumFragment.getMediaAdapter();
        AlbumResponse albumResponse = responseAlbumDto.albumResponse;
        if (albumResponse == null) {
            list = null;
        } else {
            Album album = albumResponse.getAlbum();
            if (album == null) {
                list = null;
            } else {
                Iterable medias = album.getMedias();
                if (medias == null) {
                    list = null;
                } else {
                    // leave out medias whose id is pending
                    ArrayList filtered = new ArrayList();
                    for (Object element : medias) {
                        // Read once per element; when the static pendingMediaIds is null, every
                        // media is kept.
                        List pendingMediaIds = AlbumFragment.pendingMediaIds;
                        if (!(pendingMediaIds != null && CollectionsKt.h(pendingMediaIds, ((Media) element).getId()))) {
                            filtered.add(element);
                        }
                    }
                    ArrayList destination = new ArrayList(m.h.c0.a.v(filtered, 10));
                    for (Object it : filtered) {
                        // Mask 2 forces selected to false, so every tile starts unselected.
                        destination.add(new MediaDto((Media) it, false, 2));
                    }
                    list = CollectionsKt.S(destination);
                }
            }
        }
        // A null response, album or media list leaves list null here, and it is replaced by an
        // empty ArrayList before reaching b.a.a.b.b.
        if (list == null) {
            list = new ArrayList();
        }
        b.a.a.b.b(albumMediaAdapter, list);
        albumFragment.getMediaAdapter().N(false);
    }
}
