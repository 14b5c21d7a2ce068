/*
 * Holds storage settings for a single fixed region: a bucket name chosen by environment code, an
 * identity pool ID and an upload folder prefix. The private constructor means callers use the
 * INSTANCE singleton.
 */
package com.privivio.privivio.data.amazon;

import com.amazonaws.regions.Regions;

public final class AmazonConstants {

    private static final String STAGING_BUCKET_NAME = "example.staging";
    private static final String PROD_BUCKET_NAME = "example.prod";

    private AmazonConstants() {
    }

    /**
     * Environment 77 maps to the staging bucket and any other code to production, so bucket(0)
     * returns the production name.
     */
    public String bucket(int environment) {
        final String bucketName;
        switch (environment) {
            case 77:
                bucketName = STAGING_BUCKET_NAME;
                break;
            default:
                bucketName = PROD_BUCKET_NAME;
                break;
        }
        return bucketName;
    }

    public static final String IDENTITY_POOL_ID = "ap-southeast-1:00000000-0000-0000-0000-000000000000";
    public static final String UPLOAD_FOLDER = "medias/cache/";
    private static final Regions REGION = Regions.AP_SOUTHEAST_1;
    public static final AmazonConstants INSTANCE = new AmazonConstants();

    public Regions getREGION() {
        return REGION;
    }
}
