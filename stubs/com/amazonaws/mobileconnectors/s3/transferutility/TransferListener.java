// Stand-in for the AWS Android SDK's TransferListener. The code implements it under both the real
// callback names (onStateChanged / onProgressChanged / onError) and the obfuscated ones (a / b /
// c); the status updater calls a / b / c, which by default hand on to the real names.
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {
    default void onStateChanged(int id, TransferState state) {
    }

    default void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    default void onError(int id, Exception ex) {
    }

    default void a(int id, TransferState state) {
        onStateChanged(id, state);
    }

    default void b(int id, long bytesCurrent, long bytesTotal) {
        onProgressChanged(id, bytesCurrent, bytesTotal);
    }

    default void c(int id, Exception ex) {
        onError(id, ex);
    }
}
