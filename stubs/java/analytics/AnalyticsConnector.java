// Stand-in for Firebase's AnalyticsConnector (not served) under the name the analytics branch of
// app/notification/NotificationParams.java uses (arguments in its order); m4.a_2 is the same class.
package analytics;

import android.os.Bundle;

public interface AnalyticsConnector {
    void logEvent(Bundle params, String origin, String name);
}
