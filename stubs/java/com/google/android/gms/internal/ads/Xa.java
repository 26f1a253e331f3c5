// Stand-in for an internal class of Google Mobile Ads (not served: an integer flag), named by the
// ad-signal branch of app/notification/NotificationParams.java (hb.N8).
package com.google.android.gms.internal.ads;

public final class Xa {
}
