// Stand-in for an internal class of Google Mobile Ads (not served: a message carrying an error
// text), named by the ad-signal branch of app/cache/DelegatingCallback.java.
package com.google.android.gms.internal.ads;

public final class sM {
    public final int type;
    public final String message;

    public sM(int type, String message) {
        this.type = type;
        this.message = message;
    }
}
