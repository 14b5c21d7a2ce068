/*
 * Receives the completion of a task and registers push notifications with the main view model.
 * When task.q() is true and task.m() yields a non-null string, that string is registered paired
 * with the key "firebase".
 */
package app.main.coroutines;

import com.privivio.privivio.ui.main.MainActivity;
import kotlin.Pair;

public final class FirebaseTokenListener implements b.v.a.c.m.d {
    public final String token;
    public final MainActivity activity;

    public FirebaseTokenListener(String token, MainActivity activity) {
        this.token = token;
        this.activity = activity;
    }

    @Override
    public final void onComplete(b.v.a.c.m.i_2 task) {
        String str = this.token;
        MainActivity mainActivity = this.activity;
        // On this branch nothing is registered, and the message carries task.l() instead.
        if (!task.q()) {
            String str2 = "initFirebaseMessaging() called with error = " + task.l();
            Object[] objArr = new Object[0];
            y.a.a.d.d(str2, objArr);
        } else {
            String str3 = (String) task.m();
            if (str3 != null) {
                String str4 = "initFirebaseMessaging() called with token = " + str;
                Object[] objArr2 = new Object[0];
                y.a.a.d.d(str4, objArr2);
                mainActivity.getMainViewModel().registerPushNotification(new Pair<>("firebase", str3));
            }
        }
    }
}
