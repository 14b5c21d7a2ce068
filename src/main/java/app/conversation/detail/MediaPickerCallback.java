/*
 * Converts a media picker result, which must be an ArrayList, into Media entries for the fragment.
 * Each item is cast to com.mediapicker.album.MediaFile and paired with a new random UUID string,
 * so the same file chosen in two results gives two entries with different ids. The list then goes
 * through q.q.f.S before fragment.addMedia receives it.
 */
package app.conversation.detail;

import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPickerCallback implements b.l0.a.a {
    public final ConversationDetailFragment fragment;

    public MediaPickerCallback(ConversationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object object) {
        ConversationDetailFragment fragment = this.fragment;
        Iterable result = (ArrayList) object;
        String message = Intrinsics.stringPlus("launchMediaPicker() called with: result = ", result);
        y.a.a.d.d(message, new Object[0]);
        ArrayList<Media> mediaList = new ArrayList<>(m.h.c0.a.v(result, 10));
        for (b.l0.a.c item : (Iterable<b.l0.a.c>) result) {
            mediaList.add(new Media((com.mediapicker.album.MediaFile) item, java.util.UUID.randomUUID().toString()));
        }
        fragment.addMedia(q.q.f.S(mediaList));
    }
}
