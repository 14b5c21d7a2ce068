// Stands in for ExoPlayer 2.17 (not served) under its obfuscated names, written from the app's
// player code; ExoPlayer.Builder (q = build called).
package b.v.a.b;

import android.content.Context;

public final class l1 {
    public final Context context;
    public boolean q;

    public l1(Context context) {
        this.context = context;
    }
}
