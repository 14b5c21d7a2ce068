/*
 * Receives the picked files as a list, logs them, wraps each file in a Media with a new random
 * UUID string, and passes the converted list to the attachment fragment's addMedia.
 */
package app.compose.broadcast;

import com.privivio.privivio.data.compose.Media;

import java.util.ArrayList;

public final class MediaPickerResultCallback implements b.l0.a.a {
    public final ComposeAttachmentFragment fragment;

    public MediaPickerResultCallback(ComposeAttachmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        ArrayList<b.l0.a.c> result = (ArrayList<b.l0.a.c>) obj;
        y.a.a.d.d("launchMediaPicker() called with: result = " + result, new Object[0]);
        ArrayList<Media> mediaList = new ArrayList<>(m.h.c0.a.v(result, 10));
        for (b.l0.a.c file : result) {
            // Each file must be a MediaFile or the cast throws. A fresh UUID per entry means
            // picking the same file twice gives two Media with different ids.
            mediaList.add(new Media((com.mediapicker.album.MediaFile) file, java.util.UUID.randomUUID().toString()));
        }
        fragment.addMedia(q.q.f.S(mediaList));
    }
}
