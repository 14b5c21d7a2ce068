/*
 * The two app states that AppLifecycleObserver writes to preferences.
 */
package com.privivio.privivio.data.applifecycle;

public enum AppLifecycleState {
    FOREGROUND, BACKGROUND
}
