// Stand-in for Fabric Crashlytics' user-data caching task under the obfuscated name b.p.a.d.m_2:
// stores user id, name and email on the controller.
package b.p.a.d;

import java.util.concurrent.Callable;

public class m_2 implements Callable<Void> {
    private final u_2 controller;
    private final String userId;
    private final String userName;
    private final String userEmail;

    public m_2(u_2 controller, String userId, String userName, String userEmail) {
        this.controller = controller;
        this.userId = userId;
        this.userName = userName;
        this.userEmail = userEmail;
    }

    @Override
    public Void call() {
        controller.userId = userId;
        controller.userName = userName;
        controller.userEmail = userEmail;
        return null;
    }
}
