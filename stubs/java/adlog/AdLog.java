// Stand-in for an internal class of Google Mobile Ads (not served: its logger), named by the
// ad-signal branch of app/notification/NotificationParams.java; called members only.
package adlog;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
