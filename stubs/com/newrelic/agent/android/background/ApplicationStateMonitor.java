// Stand-in for New Relic's agent (not served by any registry): counts started activities so it can
// tell whether the app is in the foreground. Nothing is reported anywhere.
package com.newrelic.agent.android.background;

public class ApplicationStateMonitor {
    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();
    private int started;

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void activityStarted() {
        started++;
    }

    public synchronized void activityStopped() {
        if (started > 0) {
            started--;
        }
    }

    public synchronized boolean isForeground() {
        return started > 0;
    }
}
