package app.ads.nativecache;

import s2.j_2;
import t2.c_2;

public final class InterstitialLoadCallback extends E2.b_2 {

    public final AdCacheManager.InterstitialErrorListener callback;

    public InterstitialLoadCallback(AdCacheManager.InterstitialErrorListener callback) {
        this.callback = callback;
    }

    @Override
    public final void f(j_2 error) {
        // The listener is optional, so null is allowed.
        if (callback != null) {
            callback.onError(error.b);
        }
        // Both paths clear the flag so the next loadInterstitial can run.
        AdCacheManager.interstitialLoading.set(false);
    }

    @Override
    public final void h(Object interstitialAd) {
        c_2 interstitialAd2 = (c_2) interstitialAd;

        // The stored time feeds the four-hour age check in showInterstitial.
        AdCacheManager.cachedInterstitial.set(new AdCacheManager.TimestampedAd<>(interstitialAd2, System.currentTimeMillis()));

        AdCacheManager.interstitialLoading.set(false);
    }
}
