// Stand-in for an internal class of Google Mobile Ads (not served: a message receiver), named by the
// ad-signal branch of app/cache/DelegatingCallback.java.
package com.google.android.gms.internal.ads;

public abstract class cs implements yr {
}
