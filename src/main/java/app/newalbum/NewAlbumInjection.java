/*
 * Contract the Hilt-provided object must meet so HiltBaseFragment.injectOnce can inject a
 * NewAlbumFragment.
 */
package app.newalbum;

import com.privivio.privivio.ui.newalbum.NewAlbumFragment;

public interface NewAlbumInjection {
    void injectNewAlbumFragment(NewAlbumFragment newAlbumFragment);
}
