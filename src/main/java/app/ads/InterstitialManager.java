/*
 * Keeps at most one preloaded interstitial in a static AtomicReference, stamped with its load
 * time, and uses a static flag to limit loading to one request at a time. loadInterstitial does
 * nothing while an ad is cached or a load is pending. Its load callbacks either store the new ad
 * or only release the flag. Code that uses the ad must clear cachedInterstitial before another
 * load can start.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import logging.AppLogger;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class InterstitialManager {

    public static final AtomicReference<CachedInterstitial<InterstitialAd, Long>> cachedInterstitial = new AtomicReference<>();
    public static final AtomicBoolean loadingInterstitial = new AtomicBoolean(false);

    public static void loadInterstitial(Activity loadActivity, String fullId) {
        try {
            final AtomicReference<CachedInterstitial<InterstitialAd, Long>> cachedInterstitial = InterstitialManager.cachedInterstitial;
            AppLogger.log("CHECK API", "INTERSTITIAL_AD" + cachedInterstitial.get());
            // A cached ad blocks new requests until some caller sets cachedInterstitial back to
            // null.
            if (cachedInterstitial.get() != null) return;
            AtomicBoolean loadingInterstitial = InterstitialManager.loadingInterstitial;
            // getAndSet checks and claims the flag in one atomic step, so of two racing callers
            // only the one that saw false goes on to request an ad.
            if (loadingInterstitial.getAndSet(true)) return;
            AppLogger.log("CHECK API", "INTERSTITIAL_AD" + loadingInterstitial.get());
            AppLogger.log("CHECK API", "INTERSTITIAL_AD");

            InterstitialAd.load(loadActivity, fullId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError error) {
                    AppLogger.log("CHECK API", "onAdFailedToLoad" + error.getMessage());
                    // Releasing the flag on failure lets the next loadInterstitial call retry, and
                    // the cache stays empty.
                    loadingInterstitial.set(false);
                }

                @Override
                public final void onAdLoaded(InterstitialAd interstitialAd2) {
                    AppLogger.log("CHECK API", "onAdLoaded");
                    AtomicReference<CachedInterstitial<InterstitialAd, Long>> cachedInterstitial = InterstitialManager.cachedInterstitial;
                    CachedInterstitial cachedInterstitial2 = new CachedInterstitial(0);
                    cachedInterstitial2.ad = interstitialAd2;
                    // loadedAt records wall-clock milliseconds at the moment the ad arrived.
                    cachedInterstitial2.loadedAt = System.currentTimeMillis();
                    cachedInterstitial.set(cachedInterstitial2);
                    loadingInterstitial.set(false);
                }
            });
        } catch (Exception e) {
            // Any exception while building or sending the request releases the flag, so later
            // calls are not blocked by a load that never started.
            AppLogger.log("CHECK API", "IS_INTERSTITIAL_LOADING - Exception" + e.getMessage());
            loadingInterstitial.set(false);
        }
    }

    public static final class CachedInterstitial<K, V> {
        public Long loadedAt;
        public InterstitialAd ad;

        public CachedInterstitial() {
            throw null;
        }

        /**
         * The int argument is ignored; the load callback uses this constructor and sets both
         * fields afterwards.
         */
        public CachedInterstitial(int unused) {
        }
    }
}
