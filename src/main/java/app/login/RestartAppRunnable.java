/*
 * Restarts the app process into the main screen: ProcessPhoenix.triggerRebirth receives a
 * one-element Intent array holding the MainActivity intent. LoginResponseObserver posts this
 * runnable two seconds after a country change.
 */
package app.login;

import android.content.Context;
import android.content.Intent;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.privivio.privivio.ui.login.PINCodeFragment;
import com.privivio.privivio.ui.main.MainActivity;

public final class RestartAppRunnable implements Runnable {
    public final PINCodeFragment fragment;

    public RestartAppRunnable(PINCodeFragment pINCodeFragment) {
        this.fragment = pINCodeFragment;
    }

    @Override
    public final void run() {
        h.n.c.m_2 fragment = this.fragment;
        int initMarker = PINCodeFragment.initMarker;
        Context context = fragment.d1();
        Intent[] intents = new Intent[1];
        MainActivity.Companion companion = MainActivity.Companion;
        Context requireContext = fragment.d1();
        intents[0] = companion.createIntent(requireContext, null);
        // triggerRebirth ends the current process after starting the given intents, so nothing
        // placed after this call can be relied on to run.
        ProcessPhoenix.triggerRebirth(context, intents);
    }
}
