/*
 * Holds object-storage endpoints for a China region and a global region, and chooses a China
 * bucket name from an environment code. Params holds the two region keys. Both classes have
 * private constructors, so they are used through their INSTANCE singletons.
 */
package com.privivio.privivio.data.aliyun;

public final class AliCloudConstants {

    public static final String ENDPOINT_CHINA = "https://oss-cn-beijing.aliyuncs.com";
    public static final String ENDPOINT_GLOBAL = "https://oss-ap-southeast-1.aliyuncs.com";

    private static final String STAGING_BUCKET_NAME = "example-cn-staging";
    private static final String PROD_BUCKET_NAME = "example-cn-production";

    private AliCloudConstants() {
    }

    /**
     * Only code 77 picks the staging bucket. Every other value, including 0 or a negative number,
     * falls through to the production bucket.
     */
    public String chinaBucket(int environment) {
        switch (environment) {
            case 77:
                return STAGING_BUCKET_NAME;
            default:
                return PROD_BUCKET_NAME;
        }
    }

    public static final class Params {

        private Params() {
        }

        public static final String CHINA = "china";
        public static final String GLOBAL = "global";
        public static final Params INSTANCE = new Params();
    }

    public static final AliCloudConstants INSTANCE = new AliCloudConstants();
}
