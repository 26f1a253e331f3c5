// Stand-in for an internal interface of Firebase Crashlytics (not served: the receiver of analytics
// events), named by the analytics branch of app/notification/NotificationParams.java.
package events;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(Bundle bundle);
}
