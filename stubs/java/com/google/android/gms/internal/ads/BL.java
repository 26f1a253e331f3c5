// Stand-in for an internal interface of the merged SDK code (a timed request's result callback),
// named by the metrics branch of app/callbacks/WrappedCallback.java.
package com.google.android.gms.internal.ads;

public interface BL {
    void e(int code, long startTime);

    void g(int code, String message, long startTime);
}
