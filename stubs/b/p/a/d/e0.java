// Stand-in for Fabric Crashlytics' CrashlyticsCore under the obfuscated name b.p.a.d.e0: the user
// fields (m_3 = user id, n = user email), p = disabled, l = the controller, static n(msg) =
// isInitialized, static r(value) = sanitizeAttribute.
package b.p.a.d;

public class e0 {
    public boolean p;
    public String m_3;
    public String n;
    public final u_2 l = new u_2();

    public static boolean n(String message) {
        return true;
    }

    public static String r(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > 1024 ? trimmed.substring(0, 1024) : trimmed;
    }
}
