// Stand-in for the AWS Android SDK's S3ClientReference: a = the S3 client registered per transfer
// id (obfuscated field name).
package com.amazonaws.mobileconnectors.s3.transferutility;

import com.amazonaws.services.s3.AmazonS3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class S3ClientReference {
    public static final Map<Integer, AmazonS3> a = new ConcurrentHashMap<>();

    private S3ClientReference() {
    }
}
