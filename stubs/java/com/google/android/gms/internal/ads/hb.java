// Stand-in for Google Mobile Ads' flag registry (not served), named by app/ads/AdsInitialize.kt:
// a(context) loads the flags, ha is the background start-up flag; M8 and N8 are the ad-signal
// retry flags named by app/notification/NotificationParams.java.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class hb {
    public static final Object ha = "gads:init:init_on_bg_thread";
    public static final Wa M8 = new Wa();
    public static final Xa N8 = new Xa();

    public static void a(Context context) {
    }
}
