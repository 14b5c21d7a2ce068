/*
 * Opens a compose Media item full screen when its note text or image is clicked. It converts the
 * item with MediaKt.toCommonMedia and starts the intent built by
 * MediaFullscreenActivity.Companion.createIntent, using the row view's own context for both.
 */
package app.album.mediadetail.adapter;

import android.content.Context;
import android.view.View;

import com.privivio.common.ui.MediaFullscreenActivity;
import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.data.compose.MediaKt;

import q.v.c.Intrinsics;

public final class ComposeMediaClickListener implements View.OnClickListener {
        public final MediaDetailAdapter.MediaItemView holder;
        public final Media composeMedia;

        public ComposeMediaClickListener(MediaDetailAdapter.MediaItemView mediaItemView, Media media) {
            this.holder = mediaItemView;
            this.composeMedia = media;
        }

        @Override
        public final void onClick(View view) {
            MediaDetailAdapter.MediaItemView mediaItemView = this.holder;
            Media media = this.composeMedia;
            Intrinsics.e(mediaItemView, "this$0");
            Intrinsics.e(media, "$composeMedia");
            Context context = mediaItemView.getContext();
            MediaFullscreenActivity.Companion companion = MediaFullscreenActivity.Companion;
            Context viewContext = mediaItemView.getContext();
            Intrinsics.d(viewContext, "context");
            // Passes true as createIntent's last argument, where EditMediaClickListener passes
            // false for album media.
            context.startActivity(companion.createIntent(viewContext, MediaKt.toCommonMedia(media), true));
        }
    }
