// Stand-in for the AWS Android SDK's com.amazonaws.ClientConfiguration, with the obfuscated field
// names the code sets: d = maxErrorRetry, g = socketTimeout, h = connectionTimeout (ms).
package com.amazonaws;

public class ClientConfiguration {
    public int d = -1;
    public int g = 15000;
    public int h = 15000;

    public int getMaxErrorRetry() {
        return d;
    }

    public int getSocketTimeout() {
        return g;
    }

    public int getConnectionTimeout() {
        return h;
    }
}
