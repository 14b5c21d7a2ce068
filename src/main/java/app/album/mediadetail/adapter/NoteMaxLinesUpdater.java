/*
 * Runnable posted by the adapter after binding a note in an edit media row; it sets the note
 * TextView's maxLines from its laid-out height.
 */
package app.album.mediadetail.adapter;

import android.widget.TextView;

import com.privivio.privivio.R;

import q.v.c.Intrinsics;

public final class NoteMaxLinesUpdater implements Runnable {
        public final MediaDetailAdapter.EditMediaItemView holder;

        public NoteMaxLinesUpdater(MediaDetailAdapter.EditMediaItemView editMediaItemView) {
            this.holder = editMediaItemView;
        }

        // Limits the note to the number of whole lines that fit in its height
        @Override
        public final void run() {
            MediaDetailAdapter.EditMediaItemView editMediaItemView = this.holder;
            Intrinsics.e(editMediaItemView, "this$0");
            // Height minus the top and right padding, then divided by line height: 200 px high
            // with 10 top and 10 right and 47 per line gives 180 / 47 = 3 lines, the remainder
            // dropped.
            int height = (((TextView) editMediaItemView.findViewById(R.id.textViewNote)).getHeight() - ((TextView) editMediaItemView.findViewById(R.id.textViewNote)).getPaddingTop()) - ((TextView) editMediaItemView.findViewById(R.id.textViewNote)).getPaddingRight();
            // A line height of 0 would make the division throw ArithmeticException.
            int lineHeight = ((TextView) editMediaItemView.findViewById(R.id.textViewNote)).getLineHeight();
            height /= lineHeight;
            // setMaxLines is skipped when the count is unchanged, so a rerun causes no extra
            // relayout.
            if (height != ((TextView) editMediaItemView.findViewById(R.id.textViewNote)).getMaxLines()) {
                ((TextView) editMediaItemView.findViewById(R.id.textViewNote)).setMaxLines(height);
            }
        }
    }
