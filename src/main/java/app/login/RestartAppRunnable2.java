/*
 * Restarts the whole app process through ProcessPhoenix, with MainActivity as the single activity
 * launched afterward.
 */
package app.login;

import android.content.Context;
import android.content.Intent;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.privivio.privivio.ui.login.PasswordLoginFragment;
import com.privivio.privivio.ui.main.MainActivity;

public final class RestartAppRunnable2 implements Runnable {
    public final PasswordLoginFragment fragment;

    public RestartAppRunnable2(PasswordLoginFragment fragment) { this.fragment = fragment; }

    /**
     * This runs from a delayed post in LoginResultObserver, so requireContext throws if the
     * fragment was detached during the delay.
     */
    @Override public final void run() {
        Context context = fragment.requireContext();
        Intent[] intents = new Intent[1];
        MainActivity.Companion companion = MainActivity.Companion;
        Context intentContext = fragment.requireContext();
        intents[0] = companion.createIntent(intentContext, null);
        ProcessPhoenix.triggerRebirth(context, intents);
    }
}
