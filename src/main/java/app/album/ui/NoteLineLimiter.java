/*
 * Fits a media cell's note text to its current height by capping its maximum line count.
 */
package app.album.ui;

import android.widget.TextView;

import com.privivio.privivio.R;

import q.v.c.Intrinsics;

public final class NoteLineLimiter implements Runnable {
    public final AlbumMediaAdapter.MediaHolder container;

    public NoteLineLimiter(AlbumMediaAdapter.MediaHolder mediaHolder) {
        this.container = mediaHolder;
    }

    @Override
    public final void run() {
        AlbumMediaAdapter.MediaHolder mediaHolder = this.container;
        Intrinsics.e(mediaHolder, "this$0");
        // Number of whole lines that fit in the note's inner height.
        int height = (((((TextView) mediaHolder.findViewById(R.id.textViewNote)).getHeight() - ((TextView) mediaHolder.findViewById(R.id.textViewNote)).getPaddingTop()) - ((TextView) mediaHolder.findViewById(R.id.textViewNote)).getPaddingBottom())) / ((TextView) mediaHolder.findViewById(R.id.textViewNote)).getLineHeight();
        // Example: height 130, paddings 10 and 10 and line height 25 give 110 / 25 = 4 whole
        // lines, with integer division dropping the partial fifth; maxLines is set only when it is
        // not already 4.
        if (height != ((TextView) mediaHolder.findViewById(R.id.textViewNote)).getMaxLines()) {
            ((TextView) mediaHolder.findViewById(R.id.textViewNote)).setMaxLines(height);
        }
    }
}
