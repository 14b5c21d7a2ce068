// Stand-in for New Relic's com.newrelic.agent.android.background.ApplicationStateMonitor (counts
// started activities to tell foreground from background). Keeps the count; reports nothing.
package com.newrelic.agent.android.background;

public class ApplicationStateMonitor {
    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();

    private int activityCount;

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void activityStarted() {
        activityCount++;
    }

    public synchronized void activityStopped() {
        if (activityCount > 0) {
            activityCount--;
        }
    }

    public synchronized boolean isForegrounded() {
        return activityCount > 0;
    }
}
