// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served:
// called members only. No ad ever loads; every load reports "no fill" through its callback.

package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
