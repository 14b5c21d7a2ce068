/*
 * Injection entry point: HiltFragmentBase.inject casts its component to this type and passes in
 * the fragment.
 */
package app.album.ui;

import com.privivio.privivio.ui.album.AlbumFragment;

public interface AlbumCallback {
    void injectAlbumFragment(AlbumFragment albumFragment);
}
