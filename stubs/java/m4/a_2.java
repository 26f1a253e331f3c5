// Stand-in for Firebase's AnalyticsConnector under its shrunk name (not served), named by the
// analytics branch of app/callbacks/MultiCallbackHandler.java; b registers a listener.
package m4;

public abstract class a_2 {
    public abstract items.ItemCallback b(String origin, client.AnalyticsListenerHolder listener);
}
