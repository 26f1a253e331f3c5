package app.actions;

import multimedia.custom.keyboard.activity.SplashActivity;

public final class SplashInterstitialCallback extends E2.b_2 {

    public final SplashActivity activity;

    public SplashInterstitialCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void f(s2.j_2 adError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void h(Object obj) {
        t2.c_2 interstitialAd = (t2.c_2) obj;
        X5.i.f("interstitialAd", interstitialAd);
        this.activity.interstitialAd = interstitialAd;
    }
}
