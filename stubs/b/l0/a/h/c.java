// Stands in for the media picker library's picker builder (obfuscated name; c.a = the builder,
// a() = build).
package b.l0.a.h;

import android.content.Context;

public class c {
    public static class a {
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        public b.l0.a.h.a a() {
            return new b.l0.a.h.a(context);
        }
    }
}
