// Stand-in for datatransport's Priority (transport-api, not on the class path) under the name the
// session-upload branch of app/registry/KeyboardLoadCallback.java uses.
package app.transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
