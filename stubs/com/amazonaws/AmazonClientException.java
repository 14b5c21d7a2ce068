// Stand-in for the AWS Android SDK's com.amazonaws.AmazonClientException (a request that could not
// be sent or was refused).
package com.amazonaws;

public class AmazonClientException extends RuntimeException {
    public AmazonClientException(String message) {
        super(message);
    }

    public AmazonClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
