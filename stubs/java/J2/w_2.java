// Stand-in for an internal class of Google Mobile Ads (not served: a signal request's result),
// named by the ad-signal branch of app/cache/DelegatingCallback.java (a type only).
package J2;

public abstract class w_2 {
}
