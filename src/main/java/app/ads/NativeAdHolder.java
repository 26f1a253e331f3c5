package app.ads;

import com.google.android.gms.internal.ads.eh;

public final class NativeAdHolder {
    /**
     * Static slot shared by the whole process; it starts out null.
     */
    public static eh nativeAd;
}
