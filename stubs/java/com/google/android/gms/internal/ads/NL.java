// Stand-in for an internal interface of Google Mobile Ads (not served: a future's result callback),
// named by the ad-signal branches of app/notification/NotificationParams.java and
// app/cache/DelegatingCallback.java (zza on failure, zzb on success).
package com.google.android.gms.internal.ads;

public interface NL {
    void zza(Throwable error);

    void zzb(Object result);
}
