// Stand-in for an internal class of Google Mobile Ads (not served: its signal reporter), named by
// the ad-signal branch of app/notification/NotificationParams.java; it reports nothing.
package adsignal;

import android.util.Pair;

public final class SignalReporter {
    private SignalReporter() {
    }

    @SafeVarargs
    public static void report(Object reportingInfo, String event, Pair<String, String>... params) {
    }
}
