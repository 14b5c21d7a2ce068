/*
 * Holds one media item of an activity and its upload state. It keeps the source file object, its
 * key, the progress flags and value, and an S3 TransferListener and an OSS progress callback. It
 * also keeps an id, thumbnail, URL and compressed copy. getSourcePath chooses the local path to
 * read from based on the file's j value. equals, hashCode and toString cover all twelve fields, so
 * two instances are equal only when every field matches, including the listener objects.
 */
package app.activity.create;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class UploadProgressFile {
    /**
     * May be null; getSourcePath then returns null.
     */
    public final b.l0.a.c file;
    public final String key;
    public boolean uploadInProgress;
    public boolean uploadComplete;
    public int progress;
    public TransferListener transferListener;
    public OSSProgressCallback<PutObjectRequest> oSSProgressCallback;
    public boolean fromServer;
    public String id;
    public String thumbnail;
    public String url;
    public File compressedFile;


    /**
     * For j equal to 1 it returns the compressed file's absolute path, or null while no compressed
     * file is set. For j equal to 2 it returns the file's a. For a null j or any other value it
     * also returns a, or null when there is no file.
     */
    public final String getSourcePath() {
        b.l0.a.c mediaFile = this.file;
        Integer type = mediaFile != null ? mediaFile.j : null;
        String path;
        if (type != null && type == 1) {
            File compressed = this.compressedFile;
            path = compressed != null ? compressed.getAbsolutePath() : null;
        } else if (type != null && type == 2) {
            // file is non-null here, because a non-null j could only come from a non-null file.
            path = this.file.a;
        } else {
            b.l0.a.c source = this.file;
            path = source != null ? source.a : null;
        }

        return path;
    }

    /**
     * Each bit clears one argument: 4 uploadInProgress, 8 uploadComplete, 16 progress, 128
     * fromServer, 256 id, 512 thumbnail, 1024 url, 2048 compressedFile. For example, a mask of 20
     * (4 + 16) clears only uploadInProgress and progress.
     */
    public UploadProgressFile( b.l0.a.c file, String key, boolean uploadInProgress, boolean uploadComplete, int progress, TransferListener transferListener, OSSProgressCallback<PutObjectRequest> oSSProgressCallback, boolean fromServer, String id, String thumbnail, String url, File compressedFile, int defaultsMask) {
        // Each set bit of defaultsMask puts its parameter back to the default value.
        uploadInProgress = (defaultsMask & 4) != 0 ? false : uploadInProgress;
        uploadComplete = (defaultsMask & 8) != 0 ? false : uploadComplete;
        progress = (defaultsMask & 16) != 0 ? 0 : progress;
        fromServer = (defaultsMask & 128) != 0 ? false : fromServer;
        id = (defaultsMask & 256) != 0 ? null : id;
        thumbnail = (defaultsMask & 512) != 0 ? null : thumbnail;
        url = (defaultsMask & 1024) != 0 ? null : url;
        compressedFile = (defaultsMask & 2048) != 0 ? null : compressedFile;

        // Masked parameters are replaced before they are assigned. file, key, transferListener and
        // oSSProgressCallback have no bit and are always stored as passed, so even a mask of 4095
        // keeps them.
        this.file = file;
        this.key = key;
        this.uploadInProgress = uploadInProgress;
        this.uploadComplete = uploadComplete;
        this.progress = progress;
        this.transferListener = transferListener;
        this.oSSProgressCallback = oSSProgressCallback;
        this.fromServer = fromServer;
        this.id = id;
        this.thumbnail = thumbnail;
        this.url = url;
        this.compressedFile = compressedFile;
    }



    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(object instanceof UploadProgressFile)) return false;
        UploadProgressFile that = (UploadProgressFile) object;
        // areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(file, that.file)) return false;
        if (!Intrinsics.areEqual(key, that.key)) return false;
        if (this.uploadInProgress != that.uploadInProgress) return false;
        if (this.uploadComplete != that.uploadComplete) return false;
        if (this.progress != that.progress) return false;
        if (!Intrinsics.areEqual(this.transferListener, that.transferListener)) return false;
        if (!Intrinsics.areEqual(this.oSSProgressCallback, that.oSSProgressCallback)) return false;
        if (this.fromServer != that.fromServer) return false;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(thumbnail, that.thumbnail)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        if (!Intrinsics.areEqual(compressedFile, that.compressedFile)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash over the same twelve fields equals compares, using 0 for null and 1 or 0 for
        // booleans so equal objects hash alike. With nothing set the result is 0, and with only
        // url set it is url.hashCode() * 31; larger products wrap as int arithmetic. Most fields
        // are mutable, so the hash changes as an upload advances, and an instance held in a
        // HashSet or used as a HashMap key must not be modified.
        int result = file == null ? 0 : file.hashCode();
        result = (result * 31) + (key == null ? 0 : key.hashCode());
        result = (result * 31) + (uploadInProgress ? 1 : 0);
        result = (result * 31) + (uploadComplete ? 1 : 0);
        result = (result * 31) + progress;
        result = (result * 31) + (transferListener == null ? 0 : transferListener.hashCode());
        result = (result * 31) + (oSSProgressCallback == null ? 0 : oSSProgressCallback.hashCode());
        result = (result * 31) + (fromServer ? 1 : 0);
        result = (result * 31) + (id == null ? 0 : id.hashCode());
        result = (result * 31) + (thumbnail == null ? 0 : thumbnail.hashCode());
        result = (result * 31) + (url == null ? 0 : url.hashCode());
        result = (result * 31) + (compressedFile == null ? 0 : compressedFile.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; null fields print as "null".
        return "UploadProgressFile(file=" + file + ", key=" + ((Object)key) + ", uploadInProgress=" + uploadInProgress + ", uploadComplete=" + uploadComplete + ", progress=" + progress + ", transferListener=" + transferListener + ", oSSProgressCallback=" + ((Object)oSSProgressCallback) + ", fromServer=" + fromServer + ", id=" + ((Object)id) + ", thumbnail=" + ((Object)thumbnail) + ", url=" + ((Object)url) + ", compressedFile=" + compressedFile + ')';
    }
}
