/*
 * Runnable that sets a media row's progress text to a string fixed at construction, so the text is
 * applied only when the runnable is posted and run.
 */
package app.compose.broadcast;

import android.widget.TextView;

import com.privivio.privivio.R;

public final class SetProgressTextRunnable implements Runnable {
    public final MediaAttachmentAdapter.MediaItemView layout;
    public final String text;

    public SetProgressTextRunnable(MediaAttachmentAdapter.MediaItemView mediaItemView, String str) {
        this.layout = mediaItemView;
        this.text = str;
    }

    @Override
    public final void run() {
        ((TextView) layout.findViewById(R.id.textViewProgress)).setText(text);
    }
}
