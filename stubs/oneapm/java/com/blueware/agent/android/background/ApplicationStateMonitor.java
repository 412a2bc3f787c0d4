// A replacement of the OneAPM agent's ApplicationStateMonitor, written for this project: takes the activity start/stop
// reports and, with no agent to tell, does nothing with them.
package com.blueware.agent.android.background;

public class ApplicationStateMonitor {

    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted() {
    }

    public void activityStopped() {
    }
}
