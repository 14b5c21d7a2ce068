// Stand-in for the AWS Android SDK's TransferDBBase: the SQLite table "awstransfer" that
// TransferUtility keeps its transfers in. Obfuscated members as the code uses them: d = the
// transfers content URI, e = its UriMatcher (code 10), g = the open database, a() = make sure the
// database is open, a_4 = the static log.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.content.UriMatcher;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.amazonaws.logging.Log;

public class TransferDBBase {
    public static final Log a_4 = new Log("TransferDBBase");
    static final String TABLE = "awstransfer";
    private static final int TRANSFERS = 10;

    public final Uri d;
    public final UriMatcher e;
    public SQLiteDatabase g;
    private final SQLiteOpenHelper helper;

    public TransferDBBase(Context context) {
        String authority = context.getApplicationContext().getPackageName();
        d = Uri.parse("content://" + authority + "/transfers");
        e = new UriMatcher(UriMatcher.NO_MATCH);
        e.addURI(authority, "transfers", TRANSFERS);
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "awss3transfertable.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "main_upload_id INTEGER DEFAULT 0, "
                        + "type TEXT NOT NULL, "
                        + "state TEXT NOT NULL, "
                        + "bucket_name TEXT NOT NULL, "
                        + "key TEXT NOT NULL, "
                        + "bytes_total BIGINT, "
                        + "bytes_current BIGINT, "
                        + "file TEXT NOT NULL, "
                        + "file_offset BIGINT, "
                        + "is_multipart INTEGER DEFAULT 0, "
                        + "part_num INTEGER NOT NULL, "
                        + "is_last_part INTEGER DEFAULT 0, "
                        + "is_encrypted INTEGER DEFAULT 0, "
                        + "multipart_id TEXT, "
                        + "header_content_type TEXT, "
                        + "user_metadata TEXT, "
                        + "canned_acl TEXT, "
                        + "transfer_utility_options TEXT)");
            }

            // Empty here, and with the version fixed at 1 it never runs, while the SDK's helper
            // upgrades older transfer tables by adding columns.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized void a() {
        if (g == null || !g.isOpen()) {
            g = helper.getWritableDatabase();
        }
    }
}
