// Stand-in for Google Mobile Ads' client logger (not served) under its shrunk name, named by
// app/ads/AdsInitialize.kt and app/ads/NativeAdBinder.kt; it writes to the log.
package D2;

import android.util.Log;

public final class l_2 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void h(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
