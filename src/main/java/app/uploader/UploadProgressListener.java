/*
 * AWS progress listener that sums per-event amounts into a running upload percentage on a Media
 * and then calls the media's progress listener, if one is set.
 */
package app.uploader;

import app.compose.broadcast.MediaAttachmentAdapter;

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.privivio.privivio.data.compose.Media;

import q.v.c.DoubleRef;
import q.v.c.Intrinsics;

public final class UploadProgressListener implements ProgressListener {
	public final DoubleRef bytesCurrent;
	public final double totalBytes;
	public final Media media;

	public UploadProgressListener(DoubleRef doubleRef, double d, Media media2) {
		bytesCurrent = doubleRef;
		totalBytes = d;
		media = media2;
	}

	@Override public final void a(ProgressEvent progressEvent) {
		DoubleRef bytesCurrent2 = bytesCurrent;
		double d = totalBytes;
		Media media2 = media;
		Intrinsics.e(bytesCurrent2, "$bytesCurrent");
		Intrinsics.e(media2, "$media");
		// Each event's a value is added to the shared DoubleRef, which persists across events;
		// with a total of 1000, values 200 then 300 give 20 then 50.
		bytesCurrent2.element += (double) progressEvent.a;
		int i2 = (int) ((bytesCurrent2.element / d) * ((double) 100));
		media2.setUploadProgress(i2);
		y.a.a.d.d(Intrinsics.stringPlus("putObject progress = ", Integer.valueOf(i2)), new Object[0]);
		MediaAttachmentAdapter.UploadProgressListener progressListener = media2.getProgressListener();
		if (progressListener != null) {
			progressListener.onUploadStarted();
		}
	}
}
