package app.ads;

import android.app.Activity;

import com.google.android.gms.internal.ads.We;

import logging.AppLogger;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import s2.j_2;
import t2.c_2;

/**
 * Keeps at most one loaded interstitial in a static slot, along with its load time.
 */
public final class InterstitialManager {

    public static final AtomicReference<CachedInterstitial<c_2, Long>> cachedInterstitial = new AtomicReference<>();
    public static final AtomicBoolean loadingInterstitial = new AtomicBoolean(false);

    public static void loadInterstitial(Activity loadActivity, String fullId) {
        try {
            final AtomicReference<CachedInterstitial<c_2, Long>> cachedInterstitial = InterstitialManager.cachedInterstitial;
            AppLogger.log("CHECK API", "INTERSTITIAL_AD" + cachedInterstitial.get());
            // If an ad is already waiting in the cache, no new load starts.
            if (cachedInterstitial.get() != null) return;
            AtomicBoolean loadingInterstitial = InterstitialManager.loadingInterstitial;
            // getAndSet lets only one caller start a load; every other caller returns at once.
            if (loadingInterstitial.getAndSet(true)) return;
            AppLogger.log("CHECK API", "INTERSTITIAL_AD" + loadingInterstitial.get());
            AppLogger.log("CHECK API", "INTERSTITIAL_AD");

            c_2.f(loadActivity, fullId, new t2.a_2(new t2.a_2.a_3()), new E2.b_2() {
                @Override
                public final void f(j_2 error) {
                    AppLogger.log("CHECK API", "onAdFailedToLoad" + error.b);
                    // The flag must be cleared on every outcome, or no later call could start a
                    // load.
                    loadingInterstitial.set(false);
                }

                @Override
                public final void h(Object interstitialAd) {
                    c_2 interstitialAd2 = (c_2) interstitialAd;
                    AppLogger.log("CHECK API", "onAdLoaded");
                    AtomicReference<CachedInterstitial<c_2, Long>> cachedInterstitial = InterstitialManager.cachedInterstitial;
                    // Built through the int constructor, because the no-arg one always throws.
                    CachedInterstitial cachedInterstitial2 = new CachedInterstitial(0);
                    cachedInterstitial2.ad = (We) interstitialAd2;
                    cachedInterstitial2.loadedAt = System.currentTimeMillis();
                    cachedInterstitial.set(cachedInterstitial2);
                    loadingInterstitial.set(false);
                }
            });
        } catch (Exception e) {
            // A throw from the load call would otherwise leave the flag set for good.
            AppLogger.log("CHECK API", "IS_INTERSTITIAL_LOADING - Exception" + e.getMessage());
            loadingInterstitial.set(false);
        }
    }

    public static final class CachedInterstitial<K, V> {
        public Long loadedAt;
        public We ad;

        public CachedInterstitial() {
            throw null;
        }

        public CachedInterstitial(int unused) {
        }
    }
}
