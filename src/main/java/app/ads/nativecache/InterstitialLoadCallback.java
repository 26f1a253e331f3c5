/*
 * Completes a request started by AdCacheManager.loadInterstitial. A loaded ad is cached with its
 * load time, and a failure is passed to the optional listener. In both cases the loading flag is
 * released so the next load can run.
 */
package app.ads.nativecache;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdCacheManager.InterstitialErrorListener callback;

    public InterstitialLoadCallback(AdCacheManager.InterstitialErrorListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (callback != null) {
            callback.onError(error.getMessage());
        }
        AdCacheManager.interstitialLoading.set(false);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd2) {
        AdCacheManager.cachedInterstitial.set(new AdCacheManager.TimestampedAd<>(interstitialAd2, System.currentTimeMillis()));

        AdCacheManager.interstitialLoading.set(false);
    }
}
