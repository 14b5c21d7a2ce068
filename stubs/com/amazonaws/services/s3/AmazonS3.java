// Stand-in for the AWS Android SDK's com.amazonaws.services.s3.AmazonS3 (the S3 client interface).
package com.amazonaws.services.s3;

import com.amazonaws.services.s3.model.PutObjectRequest;

public interface AmazonS3 {
    void putObject(PutObjectRequest request);
}
