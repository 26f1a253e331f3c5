// Stand-in for Google Mobile Ads' flag registry (not served), named by app/ads/AdsInitialize.kt:
// a(context) loads the flags, ha is the background start-up flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class hb {
    public static final Object ha = "gads:init:init_on_bg_thread";

    public static void a(Context context) {
    }
}
