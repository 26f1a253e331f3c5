// Stand-in for Firebase components' Lazy (not served), named by the provider branch of
// app/notification/NotificationParams.java; value is the instance once made.
package lazy;

public class LazyHolder {
    public volatile Object value;
}
