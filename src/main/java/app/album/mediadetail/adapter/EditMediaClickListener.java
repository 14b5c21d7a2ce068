/*
 * Opens the album Media wrapped by an EditMediaItem full screen when the edit row's note text or
 * image is clicked. The media is converted with the album package's MediaKt.toCommonMedia and
 * handed, with the row's context, to MediaFullscreenActivity.Companion.createIntent.
 */
package app.album.mediadetail.adapter;

import android.content.Context;
import android.view.View;

import com.privivio.common.ui.MediaFullscreenActivity;
import com.privivio.privivio.data.album.MediaKt;

import q.v.c.Intrinsics;

public final class EditMediaClickListener implements View.OnClickListener {
        public final MediaDetailAdapter.EditMediaItemView holder;
        public final EditMediaItem editMedia;

        public EditMediaClickListener(MediaDetailAdapter.EditMediaItemView editMediaItemView, EditMediaItem editMediaItem) {
            this.holder = editMediaItemView;
            this.editMedia = editMediaItem;
        }

        @Override
        public final void onClick(View view) {
            MediaDetailAdapter.EditMediaItemView editMediaItemView = this.holder;
            EditMediaItem editMediaItem = this.editMedia;
            Intrinsics.e(editMediaItemView, "this$0");
            Intrinsics.e(editMediaItem, "$editMedia");
            Context context = editMediaItemView.getContext();
            MediaFullscreenActivity.Companion companion = MediaFullscreenActivity.Companion;
            Context viewContext = editMediaItemView.getContext();
            Intrinsics.d(viewContext, "context");
            // The last argument is false here, while ComposeMediaClickListener passes true for
            // compose media.
            context.startActivity(companion.createIntent(viewContext, MediaKt.toCommonMedia(editMediaItem.media), false));
        }
    }
