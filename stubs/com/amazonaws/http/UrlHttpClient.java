// Stand-in for the AWS Android SDK's com.amazonaws.http.UrlHttpClient: here an OkHttp client with
// the configuration's timeouts, which AmazonS3Client sends through.
package com.amazonaws.http;

import com.amazonaws.ClientConfiguration;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class UrlHttpClient {
    public final OkHttpClient okHttpClient;

    public UrlHttpClient(ClientConfiguration configuration) {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(configuration.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(configuration.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(configuration.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }
}
