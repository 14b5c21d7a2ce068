/*
 * Opens the fullscreen media activity for one item. The compose Media captured at construction is
 * converted with MediaKt.toCommonMedia and passed, with false, to MediaFullscreenActivity's
 * createIntent, and the intent is started from the row's context.
 */
package app.album.mediadetail;

import android.view.View;
import android.widget.RelativeLayout;

import com.privivio.common.ui.MediaFullscreenActivity;
import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.data.compose.MediaKt;

import q.v.c.Intrinsics;

public final class MediaFullscreenClickListener implements View.OnClickListener {
    public final MediaDetailAdapter.MediaItemView container;
    public final Media media;

    public MediaFullscreenClickListener(MediaDetailAdapter.MediaItemView container, Media media) {
        this.container = container;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // MediaItemView is assigned to a RelativeLayout, so the row's own context builds the
        // intent and launches the activity.
        RelativeLayout container = this.container;
        Media composeMedia = this.media;
        Intrinsics.e(container, "this$0");
        Intrinsics.e(composeMedia, "$composeMedia");
        container.getContext().startActivity(MediaFullscreenActivity.Companion.createIntent(container.getContext(), MediaKt.toCommonMedia(composeMedia), false));
    }
}
