/*
 * Restarts the app process through ProcessPhoenix, relaunching into LoginActivity with an intent
 * built from the given context and Boolean.TRUE.
 */
package app.debug.ui;

import android.content.Context;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.privivio.privivio.ui.login.LoginActivity;

public final class RestartAppRunnable implements Runnable {
    public final Context context;

    public RestartAppRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        ProcessPhoenix.triggerRebirth(context, LoginActivity.Companion.createIntent(context, Boolean.TRUE));
    }
}
