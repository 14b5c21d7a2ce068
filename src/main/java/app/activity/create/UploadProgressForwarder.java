/*
 * Relays OSS upload progress to the callback the upload item holds at the moment of each report.
 * The item's field is reread on every call instead of being copied here, so a callback set or
 * replaced after the upload starts still gets later reports; while it is null, reports are
 * dropped.
 */
package app.activity.create;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public final class UploadProgressForwarder implements OSSProgressCallback {
    public final UploadProgressFile uploadItem;

    public UploadProgressForwarder(UploadProgressFile uploadItem) {
        this.uploadItem = uploadItem;
    }

    @Override // com.alibaba.sdk.android.oss.callback.OSSProgressCallback
    public final void onProgress(final Object oSSRequest, final long currentSize, final long totalSize) {
        final UploadProgressFile obj = this.uploadItem;
        final PutObjectRequest request = (PutObjectRequest) oSSRequest;
        final OSSProgressCallback<PutObjectRequest> progressCallback = obj.oSSProgressCallback;
        if (progressCallback != null) {
            progressCallback.onProgress(request, currentSize, totalSize);
        }
    }
}
