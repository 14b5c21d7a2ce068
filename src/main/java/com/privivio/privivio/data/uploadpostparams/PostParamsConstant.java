/*
 * Singleton whose isS3 returns true only for the exact, case-sensitive string "s3"; "oss-global"
 * or any other service name gives false.
 */
package com.privivio.privivio.data.uploadpostparams;

import q.v.c.Intrinsics;

public final class PostParamsConstant {
    public static final PostParamsConstant INSTANCE = new PostParamsConstant();
    private static final String ossGlobal = "oss-global";
    private static final String s3 = "s3";

    private PostParamsConstant() {
    }

    public final boolean isS3(String serviceName) {
        Intrinsics.e(serviceName, "serviceName");
        return Intrinsics.areEqual(serviceName, "s3");
    }
}
