// Stand-in for the AWS Android SDK's com.amazonaws.AmazonServiceException (the server answered
// with an error status).
package com.amazonaws;

public class AmazonServiceException extends AmazonClientException {
    private final int statusCode;

    public AmazonServiceException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
