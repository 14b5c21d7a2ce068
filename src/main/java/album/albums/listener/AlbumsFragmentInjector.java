/*
 * Declares one method that takes an AlbumsFragment to inject.
 */
package album.albums.listener;

import com.privivio.privivio.ui.albums.AlbumsFragment;

public interface AlbumsFragmentInjector {
    void injectAlbumsFragment(AlbumsFragment albumsFragment);
}
