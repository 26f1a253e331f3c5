// Stand-in for an internal class of Google Mobile Ads (not served: a message carrying a result),
// named by the ad-signal branch of app/cache/DelegatingCallback.java.
package com.google.android.gms.internal.ads;

public final class J6_2 {
    public final int type;
    public final Object value;

    public J6_2(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
