// Stand-in for the AWS Android SDK's TransferUtility TransferType.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferType {
    UPLOAD,
    DOWNLOAD,
    ANY
}
