// Stand-in for an internal class of Google Mobile Ads (not served: its service holder), named by
// the ad-signal branch of app/notification/NotificationParams.java; called members only.
package adservices;

import android.util.Log;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final class ExceptionReporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
