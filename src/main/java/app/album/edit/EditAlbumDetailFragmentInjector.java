/*
 * Cast target for the object returned by k() in BaseEditAlbumDetailFragment, which calls it once
 * to inject the edit fragment.
 */
package app.album.edit;

import com.privivio.privivio.ui.album.edit.EditAlbumDetailFragment;

public interface EditAlbumDetailFragmentInjector {
    void injectEditAlbumDetailFragment(EditAlbumDetailFragment editAlbumDetailFragment);
}
