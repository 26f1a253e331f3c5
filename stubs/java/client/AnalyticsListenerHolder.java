// Stand-in for Firebase Crashlytics' analytics listener (not served), named by the analytics
// branch of app/callbacks/MultiCallbackHandler.java; the fields it sets.
package client;

public class AnalyticsListenerHolder {
    public colors.ColorSelectListener listener;
    public com.google.android.gms.internal.ads.xf timeout;
}
