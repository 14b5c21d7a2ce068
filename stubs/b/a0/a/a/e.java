// The device-name library's request under the obfuscated name b.a0.a.a.e (stand-in): a(callback)
// answers on the main thread with the device info from android.os.Build (market name = MODEL).
package b.a0.a.a;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class e {
    private final Context context;
    private final String codename;

    public e(Context context, String codename) {
        this.context = context;
        this.codename = codename;
    }

    public void a(c callback) {
        d info = new d(Build.MANUFACTURER, Build.MODEL, codename != null ? codename : Build.DEVICE, Build.MODEL);
        new Handler(Looper.getMainLooper()).post(() -> callback.a(info, null));
    }
}
