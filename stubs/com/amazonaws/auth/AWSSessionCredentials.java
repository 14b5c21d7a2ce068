// Stand-in for the AWS Android SDK's com.amazonaws.auth.AWSSessionCredentials.
package com.amazonaws.auth;

public interface AWSSessionCredentials extends AWSCredentials {
    String getSessionToken();
}
