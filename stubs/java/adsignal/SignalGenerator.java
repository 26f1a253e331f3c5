// Stand-in for an internal class of Google Mobile Ads (not served: its signal generator), named by
// the ad-signal branch of app/notification/NotificationParams.java; called members only.
package adsignal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SignalGenerator {
    public Object reportingInfo;
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean webViewReady = new AtomicBoolean();

    public abstract void initializeWebView();
}
