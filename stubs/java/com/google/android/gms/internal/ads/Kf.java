// Stand-in for Google Mobile Ads' adapter creator (not served), named by app/ads/AdsInitialize.kt.
package com.google.android.gms.internal.ads;

public final class Kf {
}
