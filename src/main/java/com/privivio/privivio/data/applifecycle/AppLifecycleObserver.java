/*
 * Records in AppPreferences whether the app is in the foreground or the background. Once this
 * observer is added to a Lifecycle, ON_START stores FOREGROUND and ON_STOP stores BACKGROUND, so
 * the stored value follows whichever of the two events came last.
 */
package com.privivio.privivio.data.applifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.privivio.privivio.data.preferences.AppPreferences;

public final class AppLifecycleObserver implements LifecycleObserver {

    private final AppPreferences appPreferences;

    public AppLifecycleObserver(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onMoveToBackground() {
        appPreferences.setAppLifecycleState(AppLifecycleState.BACKGROUND);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        appPreferences.setAppLifecycleState(AppLifecycleState.FOREGROUND);
    }
}
