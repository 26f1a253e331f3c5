// Stand-in for datatransport's TransportFactory (transport-api, not on the class path) under the
// name the session-upload branch of app/registry/KeyboardLoadCallback.java uses; called members only.
package app.transport;

public interface TransportFactory {
    Transport getTransport(String name, Encoding payloadEncoding, Object transformer);

    /** A transport for one event type. */
    interface Transport {
        void schedule(Event event, Object callback);
    }
}
