/*
 * Full-screen callback for an interstitial that reports the outcome to a CategorySelectListener
 * and then asks InterstitialManager to load the next ad. Dismissal reports true. A failure to show
 * reports false and clears the shared cache before the reload is requested.
 */
package app.ads;

import listener.CategorySelectListener;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.atomic.AtomicReference;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final CategorySelectListener controller;
    public final Activity loadActivity;
    public final String fullId;

    public InterstitialDismissCallback(final CategorySelectListener controller, final Activity loadActivity, final String fullId) {
        this.controller = controller;
        this.loadActivity = loadActivity;
        this.fullId = fullId;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        controller.onAdClosed(true);

        final AtomicReference<InterstitialManager.CachedInterstitial<InterstitialAd, Long>> cachedInterstitial = InterstitialManager.cachedInterstitial;
        final Activity loadActivity = this.loadActivity;
        final String fullId = this.fullId;

        // loadInterstitial returns early while cachedInterstitial still holds an ad, so this
        // starts a new request only if the cache is already empty.
        InterstitialManager.loadInterstitial(loadActivity, fullId);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(final AdError adError) {
        controller.onAdClosed(false);

        final AtomicReference<InterstitialManager.CachedInterstitial<InterstitialAd, Long>> cachedInterstitial = InterstitialManager.cachedInterstitial;
        // Clearing the cache first lets the following loadInterstitial call pass its cached-ad
        // check and request a fresh ad.
        cachedInterstitial.set(null);

        final Activity loadActivity = this.loadActivity;
        final String fullId = this.fullId;

        InterstitialManager.loadInterstitial(loadActivity, fullId);
    }
}
