// Stand-in for Google Mobile Ads' start-up flags (not served), named by app/ads/AdsInitialize.kt:
// a and b are the two background start-up switches, both off here.
package com.google.android.gms.internal.ads;

public final class Ub {
    public static final Ub a = new Ub();
    public static final Ub b = new Ub();

    public Object d() {
        return Boolean.FALSE;
    }
}
