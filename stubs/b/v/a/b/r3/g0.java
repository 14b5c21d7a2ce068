// Stands in for ExoPlayer 2.17 (not served) under its obfuscated names, written from the app's
// player code; util.Util (a_4 = SDK_INT).
package b.v.a.b.r3;

import android.os.Build;

public final class g0 {
    public static final int a_4 = Build.VERSION.SDK_INT;

    private g0() {
    }
}
