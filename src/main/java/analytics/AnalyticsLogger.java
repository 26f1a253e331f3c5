/*
 * Sends ad events to Firebase Analytics and, separately, switches a context's resources to a
 * locale. The three public loggers differ only in their event name and all go through log, which
 * always sends the same three string parameters. The second string goes into the "value"
 * parameter, so it holds an ad unit for shown ads and a message for errors and other events.
 */
package analytics;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

/** Logs ad events of a screen to analytics, and applies the app's locale to a context. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logAdShown(Context context, String screen, String adUnitId, String adType) {
        log(context, "ad_shown", screen, adUnitId, adType);
    }

    public static void logAdError(Context context, String screen, String message, String adType) {
        log(context, "ad_error", screen, message, adType);
    }

    public static void logEvent(Context context, String screen, String message, String adType) {
        log(context, "ad_event", screen, message, adType);
    }

    /** The context's resources take the locale (and its layout direction). */
    public static void applyLocale(Context context, Locale locale) {
        final Resources resources = context.getResources();
        // The current configuration is copied so that the locale is applied as a whole through
        // updateConfiguration.
        final Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * A new Bundle is built for each call, and a null string is stored as it is under its key.
     */
    private static void log(Context context, String event, String screen, String value, String adType) {
        final Bundle bundle = new Bundle();
        bundle.putString("screen", screen);
        bundle.putString("value", value);
        bundle.putString("ad_type", adType);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }
}
