/*
 * Runnable that writes a fixed text into the textViewProgress label of one media preview view when
 * it runs.
 */
package app.compose.handlers;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privivio.privivio.R;

import kotlin.jvm.internal.Intrinsics;

public final class SetProgressTextRunnable implements Runnable {
    public final String text;
    public final ComposeAdapter.MediasPreviewView.MediasAdapter.MediaView layout;

    public SetProgressTextRunnable(ComposeAdapter.MediasPreviewView.MediasAdapter.MediaView mediaView, String str) {
        this.layout = mediaView;
        this.text = str;
    }

    @Override
    public final void run() {
        RelativeLayout mediaView = this.layout;
        String str = this.text;
        // Only the view is checked; the text may be null and is passed to setText as is.
        Intrinsics.checkNotNullParameter(mediaView, "this$0");
        ((TextView) mediaView.findViewById(R.id.textViewProgress)).setText(str);
    }
}
