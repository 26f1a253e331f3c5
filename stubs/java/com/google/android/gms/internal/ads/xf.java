// Stand-in for an internal class of the merged SDK code (Crashlytics' blocking event receiver),
// named by the analytics branch of app/callbacks/MultiCallbackHandler.java.
package com.google.android.gms.internal.ads;

import java.util.concurrent.TimeUnit;

public final class xf {
    public xf(Object receiver, TimeUnit unit) {
    }
}
