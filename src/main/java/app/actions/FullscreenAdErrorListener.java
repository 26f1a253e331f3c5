/*
 * Forwards full-screen ad errors from the ad cache to analytics, tagged with the theme screen's
 * name.
 */
package app.actions;

import app.ads.nativecache.AdCacheManager;
import analytics.AnalyticsLogger;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;

/**
 * Logs errors of the full-screen ad shown on the theme screen.
 */
public final class FullscreenAdErrorListener implements AdCacheManager.InterstitialErrorListener {
    private final ViewKeyboardThemeActivity activity;

    public FullscreenAdErrorListener(final ViewKeyboardThemeActivity viewKeyboardThemeActivity) {
        this.activity = viewKeyboardThemeActivity;
    }

    @Override
    public final void onError(final String s) {
        // The error text is logged unchanged under the "Fullscreen" type, which keeps it apart
        // from the "Native" entries of the native ad listener.
        AnalyticsLogger.logEvent(this.activity, "ViewKeyboardThemeActivity", s, "Fullscreen");
    }
}
