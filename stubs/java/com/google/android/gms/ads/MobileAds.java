// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served:
// called members only. No ad ever loads; every load reports "no fill" through its callback.

package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    /** Completes at once, with no adapters, on the main thread as the SDK does. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        final InitializationStatus status = new InitializationStatus() {
        };
        onMain(() -> listener.onInitializationComplete(status));
    }

    /** Runs a callback on the main thread after the caller returns, as the SDK's callbacks do. */
    static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
