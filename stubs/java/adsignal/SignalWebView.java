// Stand-in for an internal class of Google Mobile Ads (not served: its signal web view), named by
// the ad-signal branch of app/notification/NotificationParams.java (a type only).
package adsignal;

public abstract class SignalWebView {
}
