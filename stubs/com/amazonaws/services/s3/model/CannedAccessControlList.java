// Stand-in for the AWS Android SDK's com.amazonaws.services.s3.model.CannedAccessControlList (the
// x-amz-acl header values).
package com.amazonaws.services.s3.model;

public enum CannedAccessControlList {
    Private("private"),
    PublicRead("public-read"),
    PublicReadWrite("public-read-write"),
    AuthenticatedRead("authenticated-read"),
    BucketOwnerRead("bucket-owner-read"),
    /**
     * The SDK's enum also has LogDeliveryWrite (log-delivery-write), which this stub lacks.
     */
    BucketOwnerFullControl("bucket-owner-full-control");

    private final String headerValue;

    CannedAccessControlList(String headerValue) {
        this.headerValue = headerValue;
    }

    @Override
    public String toString() {
        return headerValue;
    }
}
