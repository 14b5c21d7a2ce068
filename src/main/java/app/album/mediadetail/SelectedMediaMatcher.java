/*
 * One-argument predicate over Media that returns, boxed as a Boolean, the result of Intrinsics.a
 * applied to the media's id and the fragment's mediaKey.
 */
package app.album.mediadetail;

import com.privivio.privivio.data.album.Media;
import com.privivio.privivio.ui.compose.media.MediaDetailFragment;

import kotlin.jvm.functions.Function1;
import q.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedMediaMatcher extends Lambda implements Function1 {
    public final MediaDetailFragment fragment;

    public SelectedMediaMatcher(MediaDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Media media = (Media) obj;
        Intrinsics.e(media, "it");
        String id = media.getId();
        MediaDetailFragment fragment = this.fragment;
        int i = MediaDetailFragment.DEFAULT_POSITION;
        // mediaKey is read on every call, so the predicate follows the detail view model's current
        // selection rather than the one at construction.
        return Boolean.valueOf(Intrinsics.a(id, fragment.getMediaDetailViewModel().mediaKey));
    }
}
