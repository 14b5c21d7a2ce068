// Stand-in for the AWS Android SDK's TransferUtility, with the obfuscated members the code uses:
// static a_4 = its log, d = the status updater, e = the TransferDBUtil, f = the connectivity
// manager, g = the S3 client, h = the options; Builder fields a = s3 client, b = context, a() =
// build(). Uploads are started by TransferRecord.d.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.net.ConnectivityManager;

import com.amazonaws.logging.Log;
import com.amazonaws.services.s3.AmazonS3;

public class TransferUtility {
    public static final Log a_4 = new Log("TransferUtility");

    public final TransferStatusUpdater d;
    public final TransferDBUtil e;
    public final ConnectivityManager f;
    public final AmazonS3 g;
    public final TransferUtilityOptions h;

    TransferUtility(AmazonS3 s3, Context context, TransferUtilityOptions options) {
        this.g = s3;
        this.h = options;
        this.e = new TransferDBUtil(context.getApplicationContext());
        this.d = new TransferStatusUpdater(e);
        this.f = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public AmazonS3 a;
        public Context b;
        public TransferUtilityOptions c = new TransferUtilityOptions();

        public TransferUtility a() {
            if (a == null) {
                throw new IllegalArgumentException("AmazonS3 client is required please set using .s3Client(yourClient)");
            }
            if (b == null) {
                throw new IllegalArgumentException("Context is required please set using .context(applicationContext)");
            }
            return new TransferUtility(a, b, c);
        }
    }
}
