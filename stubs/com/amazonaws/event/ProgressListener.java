// Stand-in for the AWS Android SDK's com.amazonaws.event.ProgressListener; a = progressChanged
// (obfuscated name the code implements).
package com.amazonaws.event;

public interface ProgressListener {
    void a(ProgressEvent progressEvent);
}
