/*
 * Keeps the splash screen's interstitial ad field in step with each load result. A loaded ad is
 * stored and a failed load sets the field to null, so a failed load never leaves an older ad in
 * place.
 */
package app.actions;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import multimedia.custom.keyboard.activity.SplashActivity;

public final class SplashInterstitialCallback extends InterstitialAdLoadCallback {

    public final SplashActivity activity;

    public SplashInterstitialCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        X5.i.f("interstitialAd", interstitialAd);
        this.activity.interstitialAd = interstitialAd;
    }
}
