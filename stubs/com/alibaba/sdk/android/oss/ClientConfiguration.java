// Stand-in for Alibaba Cloud OSS's com.alibaba.sdk.android.oss.ClientConfiguration (concurrency and
// timeouts of an OSSClient).
package com.alibaba.sdk.android.oss;

/**
 * Holds only concurrency and the two timeouts; the OSS SDK class also configures retries and
 * proxy.
 */
public class ClientConfiguration {
    private int maxConcurrentRequest = 5;
    private int socketTimeout = 60 * 1000;
    private int connectionTimeout = 60 * 1000;

    public int getMaxConcurrentRequest() {
        return maxConcurrentRequest;
    }

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
        this.maxConcurrentRequest = maxConcurrentRequest;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }
}
