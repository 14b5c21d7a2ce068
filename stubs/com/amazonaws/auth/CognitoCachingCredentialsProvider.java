// Stand-in for the AWS Android SDK's com.amazonaws.auth.CognitoCachingCredentialsProvider. No
// Cognito service: it gives anonymous (empty) credentials. o is the obfuscated static log field
// the code reads to load the class.
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.logging.Log;
import com.amazonaws.regions.Regions;

public class CognitoCachingCredentialsProvider implements AWSCredentialsProvider {
    public static final Log o = new Log("CognitoCachingCredentialsProvider");

    private final String identityPoolId;
    private final Regions region;

    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
        this.identityPoolId = identityPoolId;
        this.region = region;
    }

    public String getIdentityPoolId() {
        return identityPoolId;
    }

    @Override
    public AWSCredentials getCredentials() {
        return new BasicSessionCredentials("", "", "");
    }
}
