// Stand-in for Firebase Crashlytics' breadcrumb event receiver (not served), named by the
// analytics branch of app/callbacks/MultiCallbackHandler.java and the breadcrumb branch of
// app/keyboard/push/SessionListener.java (d registers a handler there); called members only.
package colors;

public class ColorSelectListener {
    public void addSubscriber(events.Subscriber subscriber) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void d(u4.a_2 handler) {
        throw new UnsupportedOperationException("stand-in");
    }
}
