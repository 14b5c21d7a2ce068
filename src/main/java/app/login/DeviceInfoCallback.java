/*
 * Adapts a device-info callback to a Kotlin coroutine. It resumes the stored continuation with a
 * text description of the device, built from the reported info on success or from android.os.Build
 * fields on failure, so the exception never reaches the caller.
 */
package app.login;

import android.os.Build;

import kotlin.coroutines.Continuation;

public final class DeviceInfoCallback implements b.a0.a.a.c {
    public final Continuation<String> continuation;

    public DeviceInfoCallback(Continuation<? super String> continuation2) {
        this.continuation = (Continuation<String>) continuation2;
    }

    @Override
    public final void a(b.a0.a.a.d deviceInfo, Exception exc) {
        if (exc == null) {
            String description = deviceInfo.a + " " + deviceInfo.b + " \nmodel: " + deviceInfo.d + " \ncodeName: "
                    + deviceInfo.c + " \ndeviceName: " + deviceInfo.a();
            continuation.resumeWith(description);
        } else {
            continuation.resumeWith(Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL);
        }
    }
}
