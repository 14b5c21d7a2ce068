// Stand-in for Fabric Crashlytics' CrashlyticsController under the obfuscated name b.p.a.d.u_2:
// j = its background worker; keeps the cached user data in memory.
package b.p.a.d;

public class u_2 {
    public final BackgroundWorker j = new BackgroundWorker();
    public volatile String userId;
    public volatile String userName;
    public volatile String userEmail;
}
