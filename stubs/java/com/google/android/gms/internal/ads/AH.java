// Stand-in for an internal interface of Google Mobile Ads (not served), named by the ad-request
// branch of app/callbacks/WrappedCallback.java.
package com.google.android.gms.internal.ads;

import concurrent.ListenableFuture;

public interface AH {
    ListenableFuture zza_3();
}
