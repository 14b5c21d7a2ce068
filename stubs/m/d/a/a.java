// Notify's io.karn.notify.Notify under the obfuscated name m.d.a.a (stand-in: the library is not
// served): holds the context; b = its Companion (a_2). NotifyCreator is m.d.a.b_2.
package m.d.a;

import android.content.Context;

public final class a {
    public static final a_2 b = new a_2();

    public final Context a;

    public a(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Notify's Companion: with(context) starts a notification. */
    public static final class a_2 {
        public b_2 a(Context context) {
            return new b_2(new a(context));
        }
    }
}
