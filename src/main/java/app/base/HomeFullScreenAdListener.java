package app.base;

import android.content.Context;

import app.ads.nativecache.AdCacheManager;

import analytics.AnalyticsLogger;

/**
 * Interstitial errors are logged tagged "FullScreen". Nothing on screen changes, and a null
 * context skips the call.
 */
public final class HomeFullScreenAdListener implements AdCacheManager.InterstitialErrorListener {
    public final HomeFragment fragment;

    public HomeFullScreenAdListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onError(String str) {
        X5.i.f("msg", str);
        Context context = this.fragment.context;
        if (context != null) {
            AnalyticsLogger.logAdError(context, "Home Fragment", str, "FullScreen");
        }
    }
}
