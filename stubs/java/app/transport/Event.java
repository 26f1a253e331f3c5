// Stand-in for datatransport's Event (transport-api, not on the class path) under the name the
// session-upload branch of app/registry/KeyboardLoadCallback.java uses.
package app.transport;

public final class Event {
    public final Object payload;
    public final Priority priority;
    public final Object productData;

    public Event(Object payload, Priority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
