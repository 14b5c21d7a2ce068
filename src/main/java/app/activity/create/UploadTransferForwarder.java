/*
 * Relays transfer events from the AWS S3 transfer utility to the TransferListener the upload item
 * holds at the time of each event. Each of the three methods rereads that field and passes its
 * arguments unchanged to the same-named method, so a listener may be attached or swapped while a
 * transfer runs; with none set, the event is ignored.
 */
package app.activity.create;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public final class UploadTransferForwarder implements TransferListener {
    public final UploadProgressFile uploadItem;

    public UploadTransferForwarder(UploadProgressFile uploadItem) {
        this.uploadItem = uploadItem;
    }

    @Override  // com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
    public void a(final int id, final TransferState state) {
        // Read into a local once, so the null check and the call use the same listener even if the
        // field changes in between.
        final TransferListener transferListener = this.uploadItem.transferListener;
        if (transferListener != null) {
            transferListener.a(id, state);
        }
    }

    @Override  // com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
    public void b(final int id, final long bytesCurrent, final long bytesTotal) {
        final TransferListener transferListener = this.uploadItem.transferListener;
        if (transferListener != null) {
            transferListener.b(id, bytesCurrent, bytesTotal);
        }
    }

    @Override  // com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
    public void c(final int id, final Exception exception) {
        final TransferListener transferListener = this.uploadItem.transferListener;
        if (transferListener != null) {
            transferListener.c(id, exception);
        }
    }
}
