// Stands in for ExoPlayer 2.17 (not served) under its obfuscated names, written from the app's
// player code; MediaItem (b = fromUri).
package b.v.a.b;

import android.net.Uri;

public final class x1 {
    public final Uri uri;

    private x1(Uri uri) {
        this.uri = uri;
    }

    public static x1 b(String uri) {
        return new x1(Uri.parse(uri));
    }
}
