// Stand-in for a Firebase Crashlytics analytics event subscriber (not served), named by the
// analytics branch of app/callbacks/MultiCallbackHandler.java.
package events;

public interface Subscriber {
}
