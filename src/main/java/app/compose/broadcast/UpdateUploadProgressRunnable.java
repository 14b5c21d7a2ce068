/*
 * Runnable that writes the Media's upload progress into the row's progress text as a percentage,
 * read at run time. For example, a progress of 42 is shown as "42%".
 */
package app.compose.broadcast;

import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.compose.Media;

public final class UpdateUploadProgressRunnable implements Runnable {
    public final MediaAttachmentAdapter.MediaItemView layout;
    public final Media item;

    public UpdateUploadProgressRunnable(MediaAttachmentAdapter.MediaItemView mediaItemView, Media media) {
        this.layout = mediaItemView;
        this.item = media;
    }

    @Override
    public final void run() {
        ((TextView) layout.findViewById(R.id.textViewProgress)).setText(item.getUploadProgress() + "%");
    }
}
