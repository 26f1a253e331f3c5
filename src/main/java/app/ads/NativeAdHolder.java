/*
 * Holds one NativeAd in a public static field that callers can read or replace.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdHolder {
    public static NativeAd previousInstance;
}
