/*
 * Kotlin callback that reacts to a logout signal for MainActivity. A false value does nothing. A
 * true value first writes FALSE back through the preference subscription's logout holder, then
 * calls the activity's logOut. It always returns Unit.
 */
package app.main.coroutines;

import com.privivio.privivio.data.preferences.PreferenceSubscription;
import com.privivio.privivio.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MainActivity this$0;

    public LogoutObserver(MainActivity mainActivity) {
        super(1);
        this.this$0 = mainActivity;
    }

    @Override
    public Unit invoke(Object obj) {
        Boolean isLogout = (Boolean) obj;
        Intrinsics.d(isLogout, "isLogout");
        if (isLogout) {
            PreferenceSubscription preferenceSubscription = this.this$0.preferenceSubscription;
            // The activity's preferenceSubscription must already be injected; otherwise
            // Intrinsics.l runs and the following throw null ends the call with a
            // NullPointerException.
            if (preferenceSubscription != null) {
                // The flag is reset before logOut runs, so the stored value is already false by
                // the time logout work starts.
                preferenceSubscription.getLogOut().c(Boolean.FALSE);
                this.this$0.logOut();
            } else {
                Intrinsics.l("preferenceSubscription");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
