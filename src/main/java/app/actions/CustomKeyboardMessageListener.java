/*
 * Forwards each interstitial ad error message to AnalyticsLogger with the labels "Custom Keyboard
 * Activity" and "FullScreen". A null message fails the parameter check before anything is logged.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsLogger;
import app.ads.nativecache.AdCacheManager;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;

public final class CustomKeyboardMessageListener implements AdCacheManager.InterstitialErrorListener {
    public final CustomKeyboardActivity activity;

    public CustomKeyboardMessageListener(CustomKeyboardActivity customKeyboardActivity) {
        this.activity = customKeyboardActivity;
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        AnalyticsLogger.logEvent(this.activity, "Custom Keyboard Activity", str, "FullScreen");
    }
}
