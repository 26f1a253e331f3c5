package app.locale;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import b0.n_2;

import java.util.Locale;

import analytics.AnalyticsLogger;

/**
 * Shared callback: mode 0 applies the stored locale to each newly created activity,
 * any other mode finishes a data store write by recording its error and releasing its file.
 */
public final class ActivityLocaleUpdater extends Lambda<Object> implements Function1<Object, Object> {

    public final int mode;
    public final Object target;

    /**
     * Constructor for ActivityLocaleUpdater.
     *
     * @param mode   Which callback this instance performs.
     * @param target The locale state (mode 0) or the data store (other modes).
     */
    public ActivityLocaleUpdater(int mode, Object target) {
        super(1);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (mode) {
            case 0: {
                Activity activity = (Activity) argument;

                // Retrieve the locale from preferences
                Locale locale = ((LocaleState) target).preferences.getLocale();

                // Apply the locale to the activity
                AnalyticsLogger.applyLocale(activity, locale);

                // Also apply it to the application context
                Context appContext = activity.getApplicationContext();
                if (appContext != activity) {
                    AnalyticsLogger.applyLocale(appContext, locale);
                }

                // Reload the activity title from its label resource
                try {
                    PackageManager pm = activity.getPackageManager();
                    ActivityInfo info = pm.getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);

                    int labelRes = info.labelRes;
                    if (labelRes != 0) {
                        activity.setTitle(labelRes);
                    }
                } catch (PackageManager.NameNotFoundException exception) {
                    exception.printStackTrace();
                }

                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) argument;
                if (error != null) {
                    ((n_2) target).A.setValue(new b0.i<>(error));
                }
                Object lock = n_2.E;
                n_2 store = (n_2) target;
                synchronized (lock) {
                    n_2.D.remove(store.b().getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
