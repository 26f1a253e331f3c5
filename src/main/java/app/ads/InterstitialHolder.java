/*
 * Holds one AdView in a public static field that any code can read or replace.
 */
package app.ads;

import com.google.android.gms.ads.AdView;

public final class InterstitialHolder {
    public static AdView interstitialAd;
}
