// Stand-in for the AWS Android SDK's TransferRecord (one transfer row). d(...) = start: sends the
// whole file with the S3 client on the transfer threads (a multipart row is sent in one PUT) and
// reports state and progress through the status updater.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.database.Cursor;
import android.net.ConnectivityManager;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TransferRecord {
    /**
     * A fixed pool of three threads here, while the SDK sizes its transfer pool from the options'
     * thread pool size.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "TransferUtility");
        thread.setDaemon(true);
        return thread;
    });

    public int id;
    public int mainUploadId;
    public TransferType type;
    public TransferState state;
    public String bucketName;
    public String key;
    public String file;
    public long bytesTotal;
    public long bytesCurrent;
    public int isMultipart;
    public int partNumber;
    public String headerContentType;
    public String cannedAcl;
    private Future<?> submitted;

    static TransferRecord fromCursor(Cursor cursor) {
        TransferRecord record = new TransferRecord();
        record.id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        record.mainUploadId = cursor.getInt(cursor.getColumnIndexOrThrow("main_upload_id"));
        record.type = TransferType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("type")));
        record.state = TransferState.getState(cursor.getString(cursor.getColumnIndexOrThrow("state")));
        record.bucketName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_name"));
        record.key = cursor.getString(cursor.getColumnIndexOrThrow("key"));
        record.file = cursor.getString(cursor.getColumnIndexOrThrow("file"));
        record.bytesTotal = cursor.getLong(cursor.getColumnIndexOrThrow("bytes_total"));
        record.bytesCurrent = cursor.getLong(cursor.getColumnIndexOrThrow("bytes_current"));
        record.isMultipart = cursor.getInt(cursor.getColumnIndexOrThrow("is_multipart"));
        record.partNumber = cursor.getInt(cursor.getColumnIndexOrThrow("part_num"));
        record.headerContentType = cursor.getString(cursor.getColumnIndexOrThrow("header_content_type"));
        record.cannedAcl = cursor.getString(cursor.getColumnIndexOrThrow("canned_acl"));
        return record;
    }

    /**
     * connectivityManager is ignored in this stub, so there is no network check and no
     * WAITING_FOR_NETWORK state, unlike the SDK, and a multipart row goes as one whole-file PUT
     * rather than in parts.
     */
    public synchronized boolean d(AmazonS3 s3, TransferDBUtil dbUtil, TransferStatusUpdater updater, ConnectivityManager connectivityManager) {
        if (submitted != null && !submitted.isDone()) {
            return false;
        }
        if (state == TransferState.COMPLETED) {
            return false;
        }
        submitted = EXECUTOR.submit(() -> upload(s3, dbUtil, updater));
        return true;
    }

    private void upload(AmazonS3 s3, TransferDBUtil dbUtil, TransferStatusUpdater updater) {
        updater.updateState(id, TransferState.IN_PROGRESS);
        try {
            File source = new File(file);
            long total = source.length();
            PutObjectRequest request = new PutObjectRequest(bucketName, key, source);
            // Only the stored content type is applied here, and the row's user metadata is not
            // sent, unlike the SDK's upload.
            ObjectMetadata metadata = new ObjectMetadata();
            if (headerContentType != null) {
                metadata.setContentType(headerContentType);
            }
            request.setMetadata(metadata);
            if (cannedAcl != null) {
                for (CannedAccessControlList acl : CannedAccessControlList.values()) {
                    if (acl.toString().equals(cannedAcl)) {
                        request.withCannedAcl(acl);
                    }
                }
            }
            long[] sent = {0L};
            request.setGeneralProgressListener(event -> {
                sent[0] += event.a;
                updater.updateProgress(id, sent[0], total);
            });
            s3.putObject(request);
            bytesCurrent = total;
            dbUtil.updateBytesTransferred(id, total);
            updater.updateState(id, TransferState.COMPLETED);
        } catch (Exception e) {
            updater.throwError(id, e);
            updater.updateState(id, TransferState.FAILED);
        }
    }
}
