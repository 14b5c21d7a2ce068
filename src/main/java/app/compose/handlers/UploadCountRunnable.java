/*
 * Runnable that refreshes upload status for one media preview. It shows or hides the
 * pending-upload overlay for that media. It counts how many items in the list are already uploaded
 * and writes that count and the list size into the given TextView, using the
 * uploaded_count_over_size string.
 */
package app.compose.handlers;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.compose.Media;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UploadCountRunnable implements Runnable {
    public final Media media;
    public final List items;
    public final ComposeAdapter adapter;
    public final ComposeAdapter.MediasPreviewView.MediasAdapter.MediaView layout;
    public final TextView textView;

    public UploadCountRunnable(ComposeAdapter.MediasPreviewView.MediasAdapter.MediaView mediaView, Media media2, List list, TextView textView2, ComposeAdapter composeAdapter) {
        layout = mediaView;
        media = media2;
        items = list;
        textView = textView2;
        adapter = composeAdapter;
    }

    @Override
    public final void run() {
        RelativeLayout mediaView = layout;
        Media media2 = media;
        List list = items;
        TextView textView2 = textView;
        ComposeAdapter composeAdapter = adapter;
        Intrinsics.checkNotNullParameter(mediaView, "this$0");
        Intrinsics.checkNotNullParameter(media2, "$media");
        Intrinsics.checkNotNullParameter(list, "$items");
        Intrinsics.checkNotNullParameter(textView2, "$textView");
        Intrinsics.checkNotNullParameter(composeAdapter, "this$1");
        FrameLayout frameLayout = (FrameLayout) mediaView.findViewById(R.id.frameLayoutPendingUpload);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "frameLayoutPendingUpload");
        // 0 and 8 are View.VISIBLE and View.GONE, so the overlay shows only while this media is
        // not uploaded.
        frameLayout.setVisibility(!media2.isUploaded() ? 0 : 8);
        int uploadedCount;
        // An empty list gives a count of 0 without iterating, so the label reads with arguments
        // (0, 0).
        if (list.isEmpty()) {
            uploadedCount = 0;
        } else {
            Iterator iterator = list.iterator();
            uploadedCount = 0;
            while (iterator.hasNext()) {
                // The count is incremented only for uploaded items, and it throws if the int ever
                // wraps below zero.
                if (((Media) iterator.next()).isUploaded() && ++uploadedCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        int size = list.size();
        TextView textView3 = textView2;
        // The count and size are formatted into the string resource; for example, two of three
        // items uploaded pass the arguments (2, 3).
        textView3.setText(composeAdapter.context.getString(R.string.uploaded_count_over_size, new Object[]{Integer.valueOf(uploadedCount), Integer.valueOf(size)}));
    }
}
