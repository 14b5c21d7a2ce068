/*
 * Stateless scan callback that only logs the scanned path and the resulting URI.
 */
package app.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.privivio.common.ui.MediaFullscreenActivity;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Single shared instance; MediaDownloadObserver passes it to its scanFile call.
     */
    public static final MediaScanCompletedListener INSTANCE = new MediaScanCompletedListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        MediaFullscreenActivity.Companion companion = MediaFullscreenActivity.Companion;
        // The URI is null when the scan failed, so it may be logged as null.
        String message = "onScanCompleted() called with: path = [" + path + "], uri = [" + uri + "]";
        y.a.a.d.d(message, new Object[0]);
    }
}
