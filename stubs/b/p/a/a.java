// Stand-in for Fabric Crashlytics' com.crashlytics.android.Crashlytics under the obfuscated name
// b.p.a.a (l() = getInstance(), g = its CrashlyticsCore). Always set up; nothing is reported.
package b.p.a;

import b.p.a.d.e0;

public class a {
    private static final a INSTANCE = new a();

    public final e0 g = new e0();

    public static a l() {
        return INSTANCE;
    }
}
