// Stands in for dagger.hilt.android.internal.modules.ApplicationContextModule (hilt-android,
// final, members not public): a = the application context it provides.
package j.a.a.c.d;

import android.content.Context;

public final class a {
    public final Context a;

    public a(Context applicationContext) {
        this.a = applicationContext;
    }
}
