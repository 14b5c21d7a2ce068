/*
 * Interface that the component from k() is cast to, so AlbumSelectClassroomFragment can be
 * injected.
 */
package app.album.selectclassroom;

import com.privivio.privivio.ui.newalbum.selectclassroom.AlbumSelectClassroomFragment;

public interface FragmentInjector {
  void injectAlbumSelectClassroomFragment(AlbumSelectClassroomFragment fragment);
}
