// Notify's Payload.Meta under the obfuscated name m.d.a.c.e (stand-in): a_4 = click intent, b_4 =
// dismiss on click.
package m.d.a.c;

import android.app.PendingIntent;

public final class e {
    public PendingIntent a_4;
    public boolean b_4 = true;
}
