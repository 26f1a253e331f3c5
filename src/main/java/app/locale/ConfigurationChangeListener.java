package app.locale;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * Listener to handle configuration changes for the application.
 */
public final class ConfigurationChangeListener implements ComponentCallbacks {
    public final ConfigurationLocaleUpdater callback;

    /**
     * Constructor for ConfigurationChangeListener.
     *
     * @param callback The ConfigurationLocaleUpdater to invoke.
     */
    public ConfigurationChangeListener(ConfigurationLocaleUpdater callback) {
        this.callback = callback;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        callback.invoke(newConfig);
    }

    @Override
    public final void onLowMemory() {
    }
}
