/*
 * Reacts to a configuration change by storing the change's primary locale in the shared
 * LocaleState and then applying a locale to the application and, when it is a distinct object, to
 * its application context. When the preferences report isPersisted, the new locale is saved as
 * JSON under language_key and applied. Otherwise the locale already stored in the preferences is
 * applied, overriding the new configuration's locale. ConfigurationChangeListener calls invoke
 * with each new Configuration.
 */
package app.locale;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import coroutines.CoroutineLauncher;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsLogger;

/**
 * Updates application context when configuration changes occur.
 */
public final class ConfigurationLocaleUpdater extends Lambda<Object> implements Function1<Object, Object> {

    public final LocaleState state;
    public final Application application;

    /**
     * Constructor for ConfigurationLocaleUpdater.
     *
     * @param state       The current locale state.
     * @param application The application context.
     */
    public ConfigurationLocaleUpdater(LocaleState state, Application application) {
        super(1);
        this.state = state;
        this.application = application;
    }

    @Override
    public final Object invoke(Object argument) {
        Configuration newConfig = (Configuration) argument;

        // Update the locale in the state based on new configuration
        state.locale = CoroutineLauncher.getPrimaryLocale(newConfig);

        // Check if the preferences are already persisted
        if (state.preferences.isPersisted()) {
            Locale newLocale = state.locale;
            // The locale is stored as three string fields. For example, en-GB gives language "en",
            // country "GB" and variant "".
            JSONObject json = new JSONObject();
            try {
                json.put("language", newLocale.getLanguage());
                json.put("country", newLocale.getCountry());
                json.put("variant", newLocale.getVariant());
            } catch (JSONException exception) {
                // The JSONException is rethrown unchanged through sneakyThrow, so invoke needs no
                // throws clause.
                throw sneakyThrow(exception);
            }

            SharedPreferences preferences = (SharedPreferences) state.preferences.prefs;
            SharedPreferences.Editor editor = preferences.edit();
            // apply writes in the background, so the call returns before the value reaches disk.
            editor.putString("language_key", json.toString()).apply();

            AnalyticsLogger.applyLocale(application, newLocale);

            Context appContext = application.getApplicationContext();
            // The comparison is by reference, so the locale is never applied twice to the same
            // object.
            if (appContext != application) {
                AnalyticsLogger.applyLocale(appContext, newLocale);
            }
        } else {
            // The state's locale was already updated above, but in this branch the saved locale is
            // applied instead.
            Locale existingLocale = state.preferences.getLocale();
            AnalyticsLogger.applyLocale(application, existingLocale);

            Context appContext = application.getApplicationContext();
            if (appContext != application) {
                AnalyticsLogger.applyLocale(appContext, existingLocale);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Rethrows a checked exception unchanged, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged. The declared RuntimeException return type only lets callers write throw
        // before the call.
        throw (T) thrown;
    }
}
