/*
 * Alibaba OSS progress callback that stores a 0–100 percentage on its Media and calls the media's
 * progress listener, if any, on each report.
 */
package app.uploader;

import app.compose.broadcast.MediaAttachmentAdapter;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.privivio.privivio.data.compose.Media;

import q.v.c.Intrinsics;

public final class UploadProgressCallback implements OSSProgressCallback {
	public final Media media;

	public UploadProgressCallback(Media media2) {
		media = media2;
	}

	@Override // com.alibaba.sdk.android.oss.callback.OSSProgressCallback
	public final void onProgress(Object obj, long j, long j2) {
		Media media2 = media;
		Intrinsics.e(media2, "$media");
		// Percent is current over total times 100, truncated toward zero: 512 of 2048 gives 25.
		media2.setUploadProgress((int) ((((float) j) * 1.0f) / ((float) j2) * ((float) 100)));
		MediaAttachmentAdapter.UploadProgressListener progressListener = media2.getProgressListener();
		if (progressListener != null) {
			progressListener.onUploadStarted();
		}
	}
}
