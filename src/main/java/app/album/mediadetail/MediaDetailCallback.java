/*
 * Callback contract through which an implementer receives a MediaDetailFragment instance.
 */
package app.album.mediadetail;

import com.privivio.privivio.ui.compose.media.MediaDetailFragment;

public interface MediaDetailCallback {
    void injectMediaDetailFragment(MediaDetailFragment mediaDetailFragment);
}
