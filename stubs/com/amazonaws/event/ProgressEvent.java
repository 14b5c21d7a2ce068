// Stand-in for the AWS Android SDK's com.amazonaws.event.ProgressEvent; a = the bytes transferred
// since the last event (obfuscated field name).
package com.amazonaws.event;

public class ProgressEvent {
    public final long a;

    public ProgressEvent(long bytesTransferred) {
        this.a = bytesTransferred;
    }

    public long getBytesTransferred() {
        return a;
    }
}
