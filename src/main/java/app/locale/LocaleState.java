package app.locale;

import android.content.SharedPreferences;

import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's locale: the one stored under "language_key" (preferences) and the current one (locale).
 */
public final class LocaleState {

    public final Preferences preferences;
    public Locale locale;

    public LocaleState(SharedPreferences prefs) {
        this.preferences = new Preferences(prefs);
        this.locale = this.preferences.getLocale();
    }

    /**
     * The language confirmed in App language ("in-rID" is a language and a region) becomes the
     * current locale and is stored.
     */
    public void setLocale(String code) {
        final String[] parts = code.split("-r");
        this.locale = new Locale(parts[0], parts.length > 1 ? parts[1] : "");
        final JSONObject json = new JSONObject(Map.of("language", this.locale.getLanguage(),
                "country", this.locale.getCountry(), "variant", this.locale.getVariant()));
        this.preferences.prefs.edit().putString("language_key", json.toString()).apply();
    }

    public static final class Preferences {

        public final SharedPreferences prefs;

        public Preferences(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        /** Until App language confirms a language, the locale follows the system's and is stored. */
        public boolean isPersisted() {
            return !this.prefs.contains("app_local_language");
        }

        /** The stored locale; the system's until one is stored. */
        public Locale getLocale() {
            final String stored = this.prefs.getString("language_key", null);
            if (stored == null) {
                return Locale.getDefault();
            }
            try {
                final JSONObject json = new JSONObject(stored);
                return new Locale(json.getString("language"), json.getString("country"), json.getString("variant"));
            } catch (JSONException exception) {
                throw new IllegalStateException(exception);
            }
        }
    }
}
