// Stand-in for the AWS Android SDK's com.amazonaws.logging.Log, with the obfuscated members the
// code calls: h = error, i = info, j = warn. Writes to logcat.
package com.amazonaws.logging;

public class Log {
    private final String tag;

    public Log(String tag) {
        this.tag = tag;
    }

    public void h(Object message, Throwable error) {
        android.util.Log.e(tag, String.valueOf(message), error);
    }

    public void i(Object message) {
        android.util.Log.i(tag, String.valueOf(message));
    }

    public void j(Object message) {
        android.util.Log.w(tag, String.valueOf(message));
    }
}
