// Stand-in for Firebase's AnalyticsConnectorHandle (not served), named by the analytics branch of
// app/callbacks/MultiCallbackHandler.java.
package items;

public interface ItemCallback {
}
