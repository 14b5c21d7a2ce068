/*
 * Declares one method that takes a MoveToAlbumFragment to inject.
 */
package album.movetoalbum.adapter;

import com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumFragment;

public interface MoveToAlbumInjector {
    void injectMoveToAlbumFragment(MoveToAlbumFragment moveToAlbumFragment);
}
