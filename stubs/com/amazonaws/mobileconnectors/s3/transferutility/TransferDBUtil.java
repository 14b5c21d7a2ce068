// Stand-in for the AWS Android SDK's TransferDBUtil, with the obfuscated members the code calls:
// static c = the TransferDBBase, d = its Gson, b(...) = the row of one multipart upload part,
// c(metadata) = the metadata columns, f(id) = the TransferRecord of a row.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.google.gson.Gson;

import java.io.File;

public class TransferDBUtil {
    public static TransferDBBase c;
    public final Gson d = new Gson();

    /** The application whose database c is: one per process, as the SDK keeps it. */
    private static Context application;

    public TransferDBUtil(Context context) {
        synchronized (TransferDBUtil.class) {
            if (c == null || application != context.getApplicationContext()) {
                application = context.getApplicationContext();
                c = new TransferDBBase(context);
            }
        }
    }

    public ContentValues b(String bucketName, String key, File file, long fileOffset, int partNumber, String uploadId, long bytesTotal, int isLastPart, ObjectMetadata metadata, CannedAccessControlList cannedAcl, TransferUtilityOptions options) {
        ContentValues values = new ContentValues();
        values.put("type", TransferType.UPLOAD.toString());
        values.put("state", TransferState.WAITING.toString());
        values.put("bucket_name", bucketName);
        values.put("key", key);
        values.put("file", file.getAbsolutePath());
        values.put("bytes_current", 0L);
        values.put("bytes_total", bytesTotal);
        values.put("is_multipart", 1);
        values.put("part_num", partNumber);
        values.put("file_offset", fileOffset);
        values.put("multipart_id", uploadId);
        values.put("is_last_part", isLastPart);
        values.put("is_encrypted", 0);
        values.putAll(c(metadata));
        if (cannedAcl != null) {
            values.put("canned_acl", cannedAcl.toString());
        }
        if (options != null) {
            values.put("transfer_utility_options", d.toJson(options));
        }
        return values;
    }

    /**
     * Writes only the content type and the user metadata as JSON in this stub, while the SDK also
     * stores headers such as content encoding, cache control, disposition, expiry and encryption
     * settings.
     */
    public ContentValues c(ObjectMetadata metadata) {
        ContentValues values = new ContentValues();
        if (metadata != null) {
            values.put("header_content_type", metadata.getContentType());
            values.put("user_metadata", d.toJson(metadata.getUserMetadata()));
        }
        return values;
    }

    public TransferRecord f(int id) {
        c.a();
        try (Cursor cursor = c.g.query(TransferDBBase.TABLE, null, "_id=?", new String[]{String.valueOf(id)}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return TransferRecord.fromCursor(cursor);
            }
            return null;
        }
    }

    void updateState(int id, TransferState state) {
        ContentValues values = new ContentValues();
        values.put("state", state.toString());
        update(id, values);
    }

    void updateBytesTransferred(int id, long bytes) {
        ContentValues values = new ContentValues();
        values.put("bytes_current", bytes);
        update(id, values);
    }

    private void update(int id, ContentValues values) {
        c.a();
        c.g.update(TransferDBBase.TABLE, values, "_id=?", new String[]{String.valueOf(id)});
    }
}
