// Stand-in for an internal class of Google Analytics for Firebase (not served: its measurement
// service), named by the measurement branch of app/notification/NotificationParams.java.
package measurement;

import android.content.Context;

import coroutines.CoroutineLauncher;

import time.Clock;

public abstract class MeasurementService {
    public Context context;
    public Clock clock;
    public CoroutineLauncher launcher;
    public ServiceLogger logger;
    public ServicePreferences preferences;
    public ServiceUtils utils;
    public ServiceScheduler scheduler;

    public static void ensureCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
