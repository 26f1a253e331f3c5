// Stand-in for Firebase's AnalyticsConnector under its shrunk name (not served), named by the
// analytics branch of app/callbacks/MultiCallbackHandler.java; b registers a listener. The analytics
// branch of app/notification/NotificationParams.java logs through it as analytics.AnalyticsConnector.
package m4;

public abstract class a_2 implements analytics.AnalyticsConnector {
    public abstract items.ItemCallback b(String origin, client.AnalyticsListenerHolder listener);
}
