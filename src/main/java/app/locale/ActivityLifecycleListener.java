/*
 * Registers as application-wide activity lifecycle callbacks and forwards only creation events to
 * an ActivityLocaleUpdater; every other lifecycle event is ignored.
 */
package app.locale;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Forwards activity creation to the locale updater.
 */
public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    public final ActivityLocaleUpdater callback;

    public ActivityLifecycleListener(ActivityLocaleUpdater callback) {
        this.callback = callback;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The activity becomes the updater's single argument. In mode 0 the updater casts it to
        // Activity, applies the stored locale and reloads the activity title.
        callback.invoke(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
