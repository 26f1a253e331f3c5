// Stand-in for an internal class of Google Mobile Ads (not served: a boolean flag), named by the
// ad-signal branch of app/notification/NotificationParams.java (hb.M8).
package com.google.android.gms.internal.ads;

public final class Wa {
}
