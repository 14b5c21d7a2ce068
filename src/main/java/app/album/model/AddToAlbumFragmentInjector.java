package app.album.model;

import com.privivio.privivio.ui.compose.addtoalbum.AddToAlbumFragment;

/**
 * Implemented by the Hilt component that HiltAddToAlbumFragment.inject() casts to.
 */
public interface AddToAlbumFragmentInjector {
  /**Injects the dependencies on the object.*/
  void injectAddToAlbumFragment(AddToAlbumFragment fragment);
}
