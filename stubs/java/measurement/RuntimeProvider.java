// Stand-in for an internal interface of Google Analytics for Firebase (not served), named by the
// measurement branch of app/notification/NotificationParams.java.
package measurement;

import android.content.Context;

import coroutines.CoroutineLauncher;

import time.Clock;

public interface RuntimeProvider {
    Clock getClock();

    CoroutineLauncher getCoroutineLauncher();

    ServiceLogger getLogger();

    ServiceScheduler getScheduler();

    Context getContext();
}
