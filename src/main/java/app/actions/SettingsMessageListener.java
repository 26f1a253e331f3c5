/*
 * Forwards each interstitial ad error message to AnalyticsLogger with the labels
 * "SettingsActivity" and "Fullscreen". That second label is spelled differently from the custom
 * keyboard screen's "FullScreen".
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsLogger;
import app.ads.nativecache.AdCacheManager;
import multimedia.custom.keyboard.activity.SettingsActivity;

public final class SettingsMessageListener implements AdCacheManager.InterstitialErrorListener {
    public final SettingsActivity activity;

    public SettingsMessageListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        AnalyticsLogger.logEvent(this.activity, "SettingsActivity", str, "Fullscreen");
    }
}
