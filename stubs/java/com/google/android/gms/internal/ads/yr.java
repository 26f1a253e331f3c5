// Stand-in for an internal interface of Google Mobile Ads (not served: a message receiver, W takes
// a message), named by the ad-signal branch of app/cache/DelegatingCallback.java.
package com.google.android.gms.internal.ads;

public interface yr {
    void W(Object message);
}
