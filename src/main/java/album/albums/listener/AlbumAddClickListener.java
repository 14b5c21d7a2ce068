/*
 * Forwards a click on any view to onAlbumSelected of the action listener, passing the album
 * captured at construction, so one instance serves one album row.
 */
package album.albums.listener;

import android.view.View;

import com.privivio.privivio.data.albums.Album;

public final class AlbumAddClickListener implements View.OnClickListener {
    public final ClassroomAlbumsAdapter.AlbumActionListener listener;
    public final Album album;

    public AlbumAddClickListener(ClassroomAlbumsAdapter.AlbumActionListener albumActionListener, Album album) {
        this.listener = albumActionListener;
        this.album = album;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored album reaches the listener.
        this.listener.onAlbumSelected(this.album);
    }
}
