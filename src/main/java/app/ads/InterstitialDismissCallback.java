package app.ads;

import listener.CategorySelectListener;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

import t2.c_2;

public final class InterstitialDismissCallback extends M0.f_2 {
    public final CategorySelectListener controller;
    public final Activity loadActivity;
    public final String fullId;

    public InterstitialDismissCallback(final CategorySelectListener controller, final Activity loadActivity, final String fullId) {
        this.controller = controller;
        this.loadActivity = loadActivity;
        this.fullId = fullId;
    }

    @Override
    public final void e() {
        controller.onAdClosed(true);

        final AtomicReference<InterstitialManager.CachedInterstitial<c_2, Long>> cachedInterstitial = InterstitialManager.cachedInterstitial;
        final Activity loadActivity = this.loadActivity;
        final String fullId = this.fullId;

        InterstitialManager.loadInterstitial(loadActivity, fullId);
    }

    @Override
    public final void g(final s2.b_2 adError) {
        // The cache is emptied before reloading because loadInterstitial returns early while an ad
        // is cached.
        controller.onAdClosed(false);

        final AtomicReference<InterstitialManager.CachedInterstitial<c_2, Long>> cachedInterstitial = InterstitialManager.cachedInterstitial;
        cachedInterstitial.set(null);

        final Activity loadActivity = this.loadActivity;
        final String fullId = this.fullId;

        InterstitialManager.loadInterstitial(loadActivity, fullId);
    }
}
